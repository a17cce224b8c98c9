package com.nornezo.aifox.fragment

private suspend fun FunctionRobotFragment.ToggleFlagLambda() {
    val newState = !isStreaming
    setSendIconCallback(newState)
}
