package com.nornezo.aifox.model

import app.chat.model.ChatMessage
import app.util.StringDecoder
import com.nornezo.aifox.core.EChatMessageType
import app.gift.OptionCatalog
import app.preset.Preset
import app.preset.findPreset

/**
 * 一条聊天输入。
 *
 * 一条输入可以是纯文本对话、场景，也可以携带动作或礼物数据。
 */
data class ChatInput(
    val index: Int = 0,
    val type: InputType,
    val text: String = "",
    val gift: OptionCatalog.Option? = null,
    val action: Preset? = null,
) {

    /** 按输入类型返回对应的数值：对话固定为 5，动作和礼物取各自的数据，缺失时为 0 */
    fun rank(): Int = when (type) {
        InputType.DIALOGUE -> 5
        InputType.ACTION -> action?.steps ?: 0
        InputType.GIFT -> gift?.level ?: 0
        else -> 5
    }

    val isAction: Boolean
        get() = type == InputType.ACTION

    /** 按输入类型生成对应的文本描述 */
    fun describe(i: Int): String {
        val payload = when (type) {
            InputType.DIALOGUE ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text + ""

            InputType.ACTION ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + action?.key +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())

            InputType.GIFT ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gift?.name +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        gift?.tags?.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gift?.end +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())

            InputType.SCENE ->
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        return payload.trimIndent()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + text +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gift +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + action + ""
    }

    companion object {
        fun ofDialogue(index: Int, text: String): ChatInput =
            ChatInput(index = index, type = InputType.DIALOGUE, text = text)

        fun ofAction(index: Int, action: Preset): ChatInput =
            ChatInput(index = index, type = InputType.ACTION, action = action)

        fun ofGift(index: Int, gift: OptionCatalog.Option): ChatInput =
            ChatInput(index = index, type = InputType.GIFT, text = gift.key, gift = gift)

        /**
         * 从聊天消息转换为标准输入项。
         * 根据消息类型自动判断输入类型。
         */
        fun fromMessage(message: ChatMessage): ChatInput {
            return when {
                message.messageType == EChatMessageType.Gift -> {
                    val gft = OptionCatalog.findByKey(message.title)
                    ofGift(message.mapRobotId, gft)
                }

                message.messageType == EChatMessageType.ACTION -> {
                    val preset = findPreset(message.title)
                    ofAction(message.mapRobotId, preset)
                }

                else -> ofDialogue(message.mapRobotId, message.title)
            }
        }
    }
}
