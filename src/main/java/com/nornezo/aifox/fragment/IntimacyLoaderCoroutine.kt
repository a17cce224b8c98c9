package com.nornezo.aifox.fragment

import app.data.DatabaseHolder
import app.util.StringDecoder
import com.nornezo.aifox.core.IntimacyManagement
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun GirlsChatFragment.intimacyLoaderCoroutine() {
    val doActionAsyncRead2 = getChatRequestCheck().hasMessagesInLastTwoDays()
    val doActionAsyncRead3 = getChatRequestCheck().hasMessagesInLastThreeDays()
    // Decoded values are not used
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val taskState = DatabaseHolder.getStateDao().getTaskState(robotConfig.id)
    withContext(Dispatchers.Main) {
        IntimacyManagement.showIntimacyPopup(
            binding.intimacy,
            layoutInflater,
            robotConfig,
            getChatRequestCheck().getSession(),
            doActionAsyncRead2,
            doActionAsyncRead3,
            taskState,
            {
                activity?.let { chatModel.showGiftPop(it) }
            },
            { textId, status ->
                getChatRequestCheck().startChat(textId)
                onChatUpdated(status)
            },
            {
                onChatUpdated(it)
            }
        )
    }
}
