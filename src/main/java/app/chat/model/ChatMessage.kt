package app.chat.model

import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageThumbState
import com.nornezo.aifox.core.EChatMessageType
import com.nornezo.aifox.model.EventScriptItem
import kotlin.Lazy as LazyValue
import app.util.StringDecoder
import java.sql.Date

/**
 * Chat message model representing a single message in a conversation.
 *
 * Properties:
 * - messageId: Auto-generated unique identifier
 * - messageType: Type of message
 * - robotId: Robot identifier
 * - mapRobotId: Mapped robot ID
 * - sender: Message sender
 * - title: Message content; may hold a JSON list of script items
 * - sendState: Message delivery state
 * - createTime: Timestamp when message was created
 * - thumbState: Message feedback state
 */
@Entity(tableName = "chat_message")
class ChatMessage(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var messageId: Int,

    @ColumnInfo(name = "messageType")
    var messageType: EChatMessageType,

    @ColumnInfo(name = "robotId")
    var robotId: String,

    @ColumnInfo(name = "mapRobotID")
    var mapRobotId: Int,

    @ColumnInfo(name = "sender")
    var sender: String,

    @ColumnInfo(name = "title")
    var title: String,

    @ColumnInfo(name = "sendState")
    var sendState: EChatMessageState,

    @ColumnInfo(name = "createTime")
    val createTime: Date,

    @ColumnInfo(name = "thumbState")
    var thumbState: EChatMessageThumbState = EChatMessageThumbState.THUMB_NONE
) {
    /**
     * Lazily parse script items from the title JSON string.
     * Falls back to an empty list when parsing fails.
     */
    private val scriptItems: LazyValue<List<EventScriptItem>> = lazy {
        try {
            Gson().fromJson<List<EventScriptItem>>(title, object : TypeToken<List<EventScriptItem>>() {}.type)!!
        } catch (e: Exception) {
            emptyList<EventScriptItem>()
        }
    }

    /**
     * Get lazily parsed script items.
     */
    fun getScriptItems(): List<EventScriptItem> = scriptItems.value

    // Lazy cache for computed display text
    private val displayText: LazyValue<String> = lazy {
        if (EChatMessageType.ROBOT_JSON != messageType) {
            return@lazy title
        }

        // Compute display text once from parsed items
        return@lazy (collectLeadingTextItems() + collectMiddleTextItems() + collectTextItems())
    }

    /**
     * Get the display text for this message.
     * For ROBOT_JSON messages, joins the text collected from the script items;
     * otherwise returns the title. Cached after the first call.
     */
    fun getDisplayText(): String = displayText.value

    /**
     * Collect the content of the script items of one event type, space-separated.
     * Forms the last part of the display text.
     */
    fun collectTextItems(): String {
        val sb = StringBuilder()
        for (item in getScriptItems()) {
            if (item.eventType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                sb.append(item.rawContent).append(' ')
            }
        }
        return sb.toString().trim()
    }

    /**
     * Collect the content of the script items of one event type, space-separated.
     * Forms the first part of the display text.
     */
    fun collectLeadingTextItems(): String {
        val sb = StringBuilder()
        for (item in getScriptItems()) {
            if (item.eventType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                sb.append(item.rawContent).append(' ')
            }
        }
        return sb.toString().trim()
    }

    /**
     * Collect the content of the script items of one event type, space-separated.
     * Forms the middle part of the display text.
     */
    fun collectMiddleTextItems(): String {
        val sb = StringBuilder()
        for (item in getScriptItems()) {
            if (item.eventType == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                sb.append(item.rawContent).append(' ')
            }
        }
        return sb.toString().trim()
    }

    /**
     * Check if this message's sender is empty.
     */
    val isSenderEmpty: Boolean
        get() = TextUtils.isEmpty(sender)

    // Destructuring support
    operator fun component1(): Int = messageId

    operator fun component2(): EChatMessageType = messageType

    operator fun component3(): String = robotId

    operator fun component4(): Int = mapRobotId

    operator fun component5(): String = sender

    operator fun component6(): String = title

    operator fun component7(): EChatMessageState = sendState

    operator fun component8(): Date = createTime

    operator fun component9(): EChatMessageThumbState = thumbState

    /**
     * Create a copy of this ChatMessage with optionally changed properties.
     */
    fun copyWith(
        messageId: Int = this.messageId,
        messageType: EChatMessageType = this.messageType,
        robotId: String = this.robotId,
        mapRobotId: Int = this.mapRobotId,
        sender: String = this.sender,
        title: String = this.title,
        sendState: EChatMessageState = this.sendState,
        createTime: Date = this.createTime,
        thumbState: EChatMessageThumbState = this.thumbState
    ): ChatMessage {
        return ChatMessage(
            messageId = messageId,
            messageType = messageType,
            robotId = robotId,
            mapRobotId = mapRobotId,
            sender = sender,
            title = title,
            sendState = sendState,
            createTime = createTime,
            thumbState = thumbState
        )
    }
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + messageId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + messageType +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + robotId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mapRobotId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sender +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sendState +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + createTime +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + thumbState + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatMessage) return false

        if (messageId != other.messageId) return false
        if (messageType != other.messageType) return false
        if (robotId != other.robotId) return false
        if (mapRobotId != other.mapRobotId) return false
        if (sender != other.sender) return false
        if (title != other.title) return false
        if (sendState != other.sendState) return false
        if (createTime != other.createTime) return false
        if (thumbState != other.thumbState) return false
        return true
    }

    override fun hashCode(): Int = messageId

    // Names the chat screens and the chat history read
    val messageIdValue: Int get() = messageId
    val messageTypeValue: EChatMessageType get() = messageType
    val robotIdValue: String get() = robotId
    val mapRobotIdValue: Int get() = mapRobotId
    val sendStateValue: EChatMessageState get() = sendState
    val createDate: Date get() = createTime

    companion object
}
