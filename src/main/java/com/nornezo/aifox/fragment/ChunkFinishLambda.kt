package com.nornezo.aifox.fragment

suspend fun FunctionRobotFragment.ChunkFinishLambda() {
    this.initRobotHeader()
}
