package app.robot

import app.chat.model.ChatMessage

data class ItemSlot(val target: ChatMessage, val position: Int)
