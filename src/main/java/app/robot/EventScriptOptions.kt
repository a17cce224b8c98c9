package app.robot

import app.chat.model.ChatMessage
import app.util.StringDecoder

/**
 * Data class for event script options.
 */
data class EventScriptOptions(
    val primary: ChatMessage,
    val secondary: ChatMessage,
    val count: Int,
    val interval: Int,
    val enabled: Boolean
) {
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$primary${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$secondary${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$count${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$interval${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$enabled)"
    }
}
