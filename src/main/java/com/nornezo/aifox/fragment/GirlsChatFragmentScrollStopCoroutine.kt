package com.nornezo.aifox.fragment

import kotlinx.coroutines.CoroutineScope

internal fun GirlsChatFragment.GirlsChatFragmentScrollStopCoroutine(
    position: Int,
    chunkHandler: GirlsChatFragment.ChatMessageChunkHandler
): suspend CoroutineScope.() -> Unit = {

    onReplyFinished()

    if (position >= 0 && position < chatAdapter().itemCount) {
        chatAdapter().notifyItemChanged(position)
        chunkHandler.scrollToLatest()
    }
}
