package com.nornezo.aifox.fragment

import app.util.StringDecoder
import kotlin.jvm.internal.Ref

private suspend fun FunctionRobotFragment.ChunkAppendLambda(chunk: FunctionRobotFragment.ChatChunk,char: Char,fragment: FunctionRobotFragment,counter: Ref.IntRef,handler: FunctionRobotFragment.ChatMessageChunkHandler) {
    val chatMessage = chunk.chatMessage
    val updatedTitle = chatMessage.title + char
    chatMessage.title = updatedTitle
    if (chunk.chatIndex in 0..<fragment.adapter.itemCount) {
        fragment.adapter.notifyItemChanged(
            chunk.chatIndex,
            Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), chunk.chatMessage)
        )
    }
    if (!fragment.canLoadMore()) {
        if (counter.element % 8 == 0) {
            handler.scrollToLastVisible()
        }
    }
}
