package com.nornezo.aifox.fragment

import app.chat.model.ChatMessage
import com.google.gson.Gson
import com.nornezo.aifox.model.EventScriptItem
import app.util.StringDecoder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal fun GirlsChatFragment.GirlsChatFragmentHandleChunkCoroutine(
    scriptItems: List<EventScriptItem>,
    pendingItems: Ref.ObjectRef<MutableList<EventScriptItem>>,
    chunkHandler: GirlsChatFragment.ChatMessageChunkHandler,
    chunkCount: Ref.IntRef,
    gson: Gson,
    messageState: ChatMessage
): suspend CoroutineScope.() -> Unit = {

    scriptItems.forEachIndexed { _, item ->
        if (item.eventType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            // 匹配的条目立即处理，并先提交已累积的条目
            chunkHandler.handleWaitItem(item)
            if (pendingItems.element.isNotEmpty()) {
                chunkHandler.handleMessageItem(
                    chunkCount.element,
                    gson.toJson(pendingItems.element),
                    messageState
                )
                chunkCount.element++
                pendingItems.element = ArrayList()
            }
        } else {
            // 其余条目累积
            pendingItems.element.add(item)
        }
    }
    // 处理剩余的 message（如果有）
    if (pendingItems.element.isNotEmpty()) {
        chunkHandler.handleMessageItem(
            chunkCount.element, gson.toJson(pendingItems.element), messageState
        )
    }
}
