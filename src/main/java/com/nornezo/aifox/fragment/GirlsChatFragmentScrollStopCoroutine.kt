package com.nornezo.aifox.fragment

import kotlinx.coroutines.CoroutineScope

internal fun GirlsChatFragment.GirlsChatFragmentScrollStopCoroutine(
    position: Int,
    chunkHandler: GirlsChatFragment.ChatMessageChunkHandler
): suspend CoroutineScope.() -> Unit = {

    updateSendStatus()

    if (position >= 0 && position < adapter.itemCount) {
        adapter.notifyItemChanged(position)
        chunkHandler.scrollToBottom()
    }
}
