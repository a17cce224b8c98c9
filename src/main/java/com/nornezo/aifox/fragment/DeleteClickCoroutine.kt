package com.nornezo.aifox.fragment

import app.robot.RobotStateRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HistoryFragment.`deleteClickCoroutine`(item: RobotStateRecord, index: Int) {
    viewModel.refreshChat(item.typeValue.mapRobotId)
    // List and adapter updates must run on the main thread
    withContext(Dispatchers.Main) {
        deleteCurrentCoroutine(index)
    }
}
