package app.robot

import app.chat.model.ChatMessage

data class RangeRecord(
    val from: ChatMessage,
    val to: ChatMessage,
    val count: Int,
    val limit: Int,
    val tag: String,
    val timestamp: Long
)
