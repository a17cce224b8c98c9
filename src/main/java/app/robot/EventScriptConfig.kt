package app.robot

import app.chat.model.ChatMessage
import app.util.StringDecoder
import com.nornezo.aifox.model.EventScriptItem

/**
 * Event script configuration data class.
 */
data class EventScriptConfig(
    val primary: ChatMessage,
    val secondary: ChatMessage,
    val count: Int,
    val interval: Int,
    val items: List<EventScriptItem>,
    val timestamp: Long,
    val enabled: Boolean = false
) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$primary${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$secondary${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$count${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$interval${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$items${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$timestamp${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$enabled)"
    }
}
