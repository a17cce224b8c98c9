package app.robot

import app.chat.model.ChatMessage
import app.chat.model.RobotIntimacy
import java.sql.Date

data class RobotStateRecord(
    val name: String,
    val type: ChatMessage,
    var createdAt: Date,
    var level: Int = 0,
    var extra: RobotIntimacy? = null,
    val enabled: Boolean = true,
    var unlocked: Boolean = false
)
