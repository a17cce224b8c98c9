package app.robot

import app.chat.model.ChatMessage

data class CountedItem(
    val item: ChatMessage,
    val count: Int,
)
