package com.nornezo.aifox.fragment

import app.chat.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// Blocks the chat screen's companion launches on Dispatchers.IO
internal fun ConfirmActionTask(fragment: GirlsChatFragment, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    fragment.clearTalkingState()
}

internal fun MessageUnlockedTask(fragment: GirlsChatFragment, message: ChatMessage, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    fragment.getChatRequestCheck().updateMessage(message)
    val index = fragment.getChatRequestCheck().messages.indexOf(message)
    withContext(Dispatchers.Main) { if (index >= 0) fragment.adapter.notifyItemChanged(index) }
}

internal fun ReloadTask(fragment: GirlsChatFragment, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    fragment.getChatRequestCheck().reload(20)
    withContext(Dispatchers.Main) { fragment.refreshMessages() }
}
