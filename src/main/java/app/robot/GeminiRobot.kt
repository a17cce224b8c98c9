package app.robot

import android.content.Context
import app.chat.model.ChatMessage
import app.chat.model.RobotIntimacy
import app.data.DatabaseHolder
import com.nornezo.aifox.core.EChatMessageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GeminiRobot(
    private val context: Context,
    private val activityScope: CoroutineScope,
    val messages: MutableList<ChatMessage>,
) {
    private var currentJob: Job? = null
    var session: RobotIntimacy? = null
    var sessionListener: ((RobotIntimacy) -> Unit)? = null

    init {
        loadIntimacy()
    }

    fun loadIntimacy() {
        activityScope.launch {
            session = DatabaseHolder.messageDao.getSessionSync()
            withContext(Dispatchers.Main) {
                val safeListener = sessionListener
                val safeSession = session
                if (safeSession != null && safeListener != null) {
                    safeListener.invoke(safeSession)
                }
            }
        }
    }

    fun sendMessage(userText: String) {
        val text = userText.trim()
        if (text.isBlank()) return

        val message = ChatMessage(content = text)
        saveMessage(message)
        messages.add(message)

        currentJob?.cancel()
        var aiMessage: ChatMessage? = null
        var aiIndex = 0
        currentJob = activityScope.launch {
            val (index, newMessage) = appendMessage("", EChatMessageState.RECEIVING)
            aiMessage = newMessage
            aiIndex = index
            // The prompt is the message right before the new reply.
            requestReply(messages[aiIndex - 1], aiMessage, aiIndex - 1, aiIndex, true)
        }
    }

    fun regenerateReply(message: ChatMessage, index: Int) {
        currentJob?.cancel()
        var aiMessage: ChatMessage? = null
        var aiIndex = 0
        currentJob = activityScope.launch {
            removeMessagesAfter(message, index)
            val (newIndex, newMessage) = addMessage("", state = EChatMessageState.RECEIVING)
            aiMessage = newMessage
            aiIndex = newIndex
            requestReply(message, newMessage, index, newIndex, true)
        }
    }

    fun stopStreaming() {
        currentJob?.cancel()
    }

    fun saveMessage(message: ChatMessage) {
        activityScope.launch {
            DatabaseHolder.messageDao.saveMessage(message)
        }
    }

    fun updateMessage(message: ChatMessage) {
        activityScope.launch {
            DatabaseHolder.messageDao.saveMessage(message)
        }
    }

    fun deleteMessage(message: ChatMessage) {
        activityScope.launch {
            DatabaseHolder.messageDao.deleteMessages(arrayOf(message))
            messages.remove(message)
        }
    }

}
