package com.nornezo.aifox.fragment

private suspend fun FunctionRobotFragment.ChunkFinishLambda() {
    this.initRobotHeader()
}
