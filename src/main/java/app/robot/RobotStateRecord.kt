package app.robot

import app.chat.model.ChatMessage
import app.chat.model.RobotIntimacy
import java.sql.Date

data class RobotStateRecord(
    val userId: String,
    val latest: ChatMessage,
    var creationDate: Date,
    var totalCount: Int = 0,
    var gunling: RobotIntimacy? = null,
    val isGirl: Boolean = true,
    var isUnlocked: Boolean = false
) {
    // Names the recent-chats list, popup and HistoryViewMode read
    val nameValue: String get() = userId
    val typeValue: ChatMessage get() = latest
    val levelValue: Int get() = totalCount
    val levelInfo: RobotIntimacy? get() = gunling
    val isEnabledFlag: Boolean get() = isGirl
    val isUnlockedFlag: Boolean get() = isUnlocked
    @set:JvmName("setUnlockedValue") @get:JvmName("getUnlockedValue") var unlocked: Boolean
        get() = isUnlocked
        set(value) { isUnlocked = value }
}
