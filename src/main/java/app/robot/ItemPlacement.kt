package app.robot

import app.chat.model.ChatMessage

data class ItemPlacement(
    val item: ChatMessage,
    val index: Int
)
