package app.robot

import app.chat.model.ChatMessage

data class ItemPosition(
    val item: ChatMessage,
    val index: Int
)
