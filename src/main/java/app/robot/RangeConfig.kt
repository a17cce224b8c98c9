package app.robot

import app.chat.model.ChatMessage

data class RangeConfig(
    val from: ChatMessage,
    val to: ChatMessage,
    val count: Int,
    val limit: Int,
    val enabled: Boolean
)
