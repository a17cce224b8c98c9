package com.nornezo.aifox.fragment

import com.nornezo.aifox.core.DialogHelp

private suspend fun FunctionRobotFragment.ShowDialogLambda() {
    val result = this.chatViewModel.robotConfig
    if (result) {
        this.requireActivity().let {
            DialogHelp.showCollectDialog(it, this.binding.ivCollect)
        }
    }
}
