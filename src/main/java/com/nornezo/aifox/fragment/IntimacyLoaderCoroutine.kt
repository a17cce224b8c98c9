package com.nornezo.aifox.fragment

import app.data.DatabaseHolder
import app.util.StringDecoder
import com.nornezo.aifox.core.IntimacyManagement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GirlsChatFragment.intimacyLoaderCoroutine() {
    val doActionAsyncRead2 = mSequential.hasMessagesInLastTwoDays()
    val doActionAsyncRead3 = mSequential.hasMessagesInLastThreeDays()
    // Decoded values are not used
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val taskState = DatabaseHolder.getStateDao().getTaskState(getRobotConfig().getId())
    withContext(Dispatchers.Main) {
        IntimacyManagement.showIntimacyPopup(
            mBinding!!.intimacy,
            layoutInflater,
            getRobotConfig(),
            mSequential.getSession(),
            doActionAsyncRead2,
            doActionAsyncRead3,
            taskState,
            {
                activity?.let { mChatModel.open(it) }
            },
            { textId, status ->
                mSequential.sendText(textId)
                onChatUpdated(status)
            },
            {
                onChatUpdated(it)
            }
        )
    }
}
