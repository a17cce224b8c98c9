package com.nornezo.aifox.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun FunctionRobotFragment.initCollectLambda() {
    chatViewModel.isRobotLocked(chatLimitValue)
    withContext(Dispatchers.Main){
        ShowDialogLambda()
    }
}
