package com.nornezo.aifox.fragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FunctionRobotFragment.initCollectLambda() {
    getChatViewModelOf(this).let { it.syncOnlineState(it.botId) }
    withContext(Dispatchers.Main){
        ShowDialogLambda()
    }
}
