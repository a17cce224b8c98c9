package com.nornezo.aifox.fragment

import com.nornezo.aifox.core.DialogHelp

suspend fun FunctionRobotFragment.ShowDialogLambda() {
    val result = getChatViewModelOf(this).isConnected
    if (result) {
        this.requireActivity().let {
            DialogHelp.showFollowGuide(it, this.binding.ivCollect)
        }
    }
}
