package com.nornezo.aifox.fragment

suspend fun FunctionRobotFragment.ToggleFlagLambda() {
    val newState = !getChatViewModelOf(this).isBusy()
    setSendIconCallback(newState)
}
