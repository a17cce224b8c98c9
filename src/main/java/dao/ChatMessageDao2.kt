package dao

import app.chat.model.ChatMessage
import com.nornezo.aifox.core.EChatMessageType

interface ChatMessageDao2 {

    suspend fun insertMessage(message: ChatMessage): Long

    suspend fun deleteMessages(vararg messages: ChatMessage)

    suspend fun deleteMessageById(id: Int)

    suspend fun getAllIds(): List<Int>

    suspend fun updateMessageTypes(id: Int, oldType: EChatMessageType, newType: EChatMessageType)

    suspend fun countByType(type: EChatMessageType): Int

    suspend fun countByIdAndType(id: Int, type: EChatMessageType): Int

    suspend fun findMessageById(id: Int): ChatMessage?

    suspend fun findMessageByRowId(id: Int): ChatMessage?

    suspend fun findMessagesByConversationId(id: Int): List<ChatMessage>
}
