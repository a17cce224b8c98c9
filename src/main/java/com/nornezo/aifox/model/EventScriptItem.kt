package com.nornezo.aifox.model

import app.chat.model.ChatMessage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageType
import java.sql.Date
import app.util.StringDecoder

data class EventScriptItem(
    @SerializedName("type")
    val type: String,
    @SerializedName("content")
    val content: String
) {
    val eventType: String get() = type
    val rawContent: String get() = content

    /**
     * 获取用于显示的文本
     * 指定类型的内容若不以指定前缀开头，则加上星号包裹
     * 其他类型直接返回内容
     */
    fun getDisplayText(): String {
        return when (type) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                // 内容未以指定前缀开头时用星号包裹
                if (content.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) content else "*$content*"
            }
            else -> {
                // 其他类型直接返回原始内容
                content
            }
        }
    }

    companion object {
        /**
         * 将EventScriptItem列表转换为ChatMessage列表
         * 规则：
         * 1. 连续的其他类型条目合并为一个JSON消息
         * 2. 遇到分隔类型的条目时，将之前的条目合并为一个JSON消息，分隔条目本身不发送
         * 3. 最终剩余的条目继续合并为一个JSON消息
         */
        fun toChatMessages(
            scriptItems: List<EventScriptItem>,
            botUid: Int,
            robotId: String
        ): List<ChatMessage> {
            val messages = mutableListOf<ChatMessage>()
            var currentGroup = mutableListOf<EventScriptItem>()
            val gson = Gson()

            for (item in scriptItems) {
                if (item.type == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    // 保存当前组的消息
                    if (currentGroup.isNotEmpty()) {
                        messages.add(
                            ChatMessage(
                                0,
                                EChatMessageType.ROBOT_JSON,
                                robotId,
                                botUid,
                                "",
                                gson.toJson(currentGroup),
                                EChatMessageState.RECEIVED,
                                Date(System.currentTimeMillis() + messages.size)
                            )
                        )
                        currentGroup = mutableListOf()
                    }
                } else {
                    currentGroup.add(item)
                }
            }

            // 处理最后一组消息
            if (currentGroup.isNotEmpty()) {
                messages.add(
                    ChatMessage(
                        0,
                        EChatMessageType.ROBOT_JSON,
                        robotId,
                        botUid,
                        "",
                        gson.toJson(currentGroup),
                        EChatMessageState.RECEIVED,
                        Date(System.currentTimeMillis() + messages.size)
                    )
                )
            }

            return messages
        }
    }
}
