package com.nornezo.aifox.fragment

import app.chat.model.ChatMessage
import app.util.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal fun GirlsChatFragment.GirlsChatFragmentAppendChunkCoroutine(
    messageState: ChatMessage,
    char: Char,
    position: Int,
    chunkCount: Ref.IntRef,
    chunkHandler: GirlsChatFragment.ChatMessageChunkHandler
): suspend CoroutineScope.() -> Unit = {

    messageState.title += char
    if (position >= 0 && position < adapter.itemCount) {
        adapter.notifyItemChanged(
            position,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to messageState
        )
    }
    if (!isUserScrolling()) {
        if (chunkCount.element % 8 == 0) {
            chunkHandler.scrollToBottom()
        }
    }
}
