package app.robot

import android.content.Context
import app.chat.model.ChatMessage
import app.chat.model.CollectedGirl
import app.chat.model.RobotIntimacy
import app.data.DatabaseHolder
import app.util.StringDecoder
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageType
import com.nornezo.aifox.core.ERobotState
import com.nornezo.aifox.model.ChatInput
import com.nornezo.aifox.model.InputType
import com.nornezo.aifox.model.MessageGpt
import com.nornezo.aifox.network.output.RobotConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.sql.Date

/**
 * One chat session with a robot: holds its messages (chat_message rows of [botId]),
 * streams replies through [GeminiService] and posts the chat events the chat screen listens to.
 */
class GeminiRobot(
    val robotId: String,
    val sessionId: Long = 0,
    @get:JvmName("botIdValue") val botId: Int,
    private val girlMode: Boolean = false,
    private val config: RobotConfig? = null,
) {
    private val context: Context = Utils.getApp()
    private val activityScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val messages: MutableList<ChatMessage> = mutableListOf()
    private var currentJob: Job? = null
    @get:JvmName("sessionValue") @set:JvmName("sessionValue")
    var session: RobotIntimacy? = null
    private var sessionListener: ((RobotIntimacy) -> Unit)? = null
    private var progressListener: ProgressListener? = null
    private var robotState: ERobotState = ERobotState.ONLINE

    /** Whether the user follows (collected) this robot. */
    var isConnected: Boolean = false
        private set

    val robotName: String get() = config?.name ?: robotId
    val robotTag: String get() = robotId
    val visibleCount: Int get() = messages.size

    /** Told when the session's intimacy changes. */
    fun interface ProgressListener {
        fun onProgress(session: RobotIntimacy)
    }

    init {
        loadIntimacy()
    }

    fun getBotId(): Int = botId

    fun getSession(): RobotIntimacy? = session

    fun setSession(value: RobotIntimacy?) {
        session = value
        value?.let { notifySession(it) }
    }

    fun isGirlMode(): Boolean = girlMode

    fun getRobotState(): ERobotState = robotState

    fun setSessionListener(listener: (RobotIntimacy) -> Unit) {
        sessionListener = listener
    }

    fun setProgressListener(listener: ProgressListener) {
        progressListener = listener
    }

    fun getMessageAt(position: Int): ChatMessage = messages[position]

    fun loadIntimacy() {
        activityScope.launch {
            session = DatabaseHolder.intimacyDao.getOrCreateProgress(botId, robotName)
            withContext(Dispatchers.Main) {
                val safeListener = sessionListener
                val safeSession = session
                if (safeSession != null && safeListener != null) {
                    safeListener.invoke(safeSession)
                }
            }
        }
    }

    private fun notifySession(value: RobotIntimacy) {
        activityScope.launch(Dispatchers.Main) {
            sessionListener?.invoke(value)
            progressListener?.onProgress(value)
        }
    }

    /** Adds [points] of intimacy when a chat turn starts. */
    fun startChat(points: Int) {
        activityScope.launch {
            val current = session ?: DatabaseHolder.intimacyDao.getOrCreateProgress(botId, robotName)
            DatabaseHolder.intimacyDao.updateProgress(botId, robotName, current.intimacyPoints, points)
            current.intimacyPoints += points
            setSession(current)
        }
    }

    /** Loads the last [limit] messages of this robot from the database. */
    fun reload(limit: Int) {
        activityScope.launch {
            val loaded = DatabaseHolder.rDao.findMessagesByConversationId(botId)
            withContext(Dispatchers.Main) {
                messages.clear()
                messages.addAll(loaded.filter { GeminiService.isDisplayable(it) }.takeLast(limit))
            }
        }
    }

    fun updateMessages(limit: Int) = reload(limit)

    fun updateMessage(limit: Int) = reload(limit)

    fun refresh() {
        loadIntimacy()
        activityScope.launch { refreshConnected() }
    }

    fun refreshConnected() {
        isConnected = DatabaseHolder.fDao.exists(botId)
    }

    /** Follows or unfollows robot [id]. */
    fun syncOnlineState(id: Int) {
        val collected = DatabaseHolder.fDao.getById(id)
        if (collected != null) {
            DatabaseHolder.fDao.delete(collected)
        } else {
            DatabaseHolder.fDao.insert(CollectedGirl(0, robotId, id, Date(System.currentTimeMillis())))
        }
        isConnected = collected == null
    }

    /** Reply suggestions held in a message: a JSON list of strings, else its non-empty lines. */
    fun parseSuggestions(text: String): List<String> {
        return try {
            Gson().fromJson<List<String>>(text, object : TypeToken<List<String>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        }
    }

    fun getTargetIndex(): Int = messages.indexOfLast {
        it.messageType == EChatMessageType.ROBOT || it.messageType == EChatMessageType.ROBOT_JSON
    }

    fun countUserMessages(): Int = messages.count { it.messageType == EChatMessageType.USER }

    private fun newMessage(title: String, type: EChatMessageType, state: EChatMessageState) =
        ChatMessage(0, type, robotId, botId, robotId, title, state, Date(System.currentTimeMillis()))

    suspend fun addMessage(
        title: String,
        type: EChatMessageType = EChatMessageType.ROBOT,
        state: EChatMessageState = EChatMessageState.RECEIVED
    ): Pair<Int, ChatMessage> {
        val message = newMessage(title, type, state)
        message.messageId = DatabaseHolder.rDao.insertMessage(message).toInt()
        messages.add(message)
        return Pair(messages.size - 1, message)
    }

    suspend fun appendMessage(title: String, state: EChatMessageState): Pair<Int, ChatMessage> =
        addMessage(title, state = state)

    suspend fun createNotificationMessage(title: String, context: Context) {
        addMessage(title, EChatMessageType.NOTIFICATION)
    }

    suspend fun addMoveAd(): Int = addMessage("", EChatMessageType.MoveAd).first

    suspend fun addSubscribeMessage(): Int = addMessage("", EChatMessageType.Subscribe).first

    private fun setRobotState(state: ERobotState) {
        val old = robotState
        robotState = state
        EventBus.getDefault().post(StateTransition(robotName, old, state))
    }

    /** Sends the user's input and streams the robot's reply into a new message. */
    suspend fun sendChatMessageInStreamMode(input: ChatInput) {
        val type = when (input.type) {
            InputType.GIFT -> EChatMessageType.Gift
            InputType.ACTION -> EChatMessageType.ACTION
            else -> EChatMessageType.USER
        }
        val (index, message) = addMessage(
            if (input.isAction) input.action?.key ?: "" else input.text, type, EChatMessageState.SENDING
        )
        EventBus.getDefault().post(ItemSlot(message, index))
        val (aiIndex, aiMessage) = appendMessage("", EChatMessageState.RECEIVING)
        EventBus.getDefault().post(RangeConfig(message, aiMessage, aiIndex, messages.size, true))
        requestReply(message, aiMessage, index, aiIndex, true, input.describe(input.index))
    }

    /** Lets the robot speak again without user input. */
    fun sendAutoMessage() {
        currentJob?.cancel()
        currentJob = activityScope.launch {
            val promptIndex = messages.indexOfLast { it.messageType == EChatMessageType.USER }
            if (promptIndex < 0) return@launch
            val (aiIndex, aiMessage) = addMessage("", EChatMessageType.ContinueSaying, EChatMessageState.RECEIVING)
            EventBus.getDefault().post(RangeConfig(messages[promptIndex], aiMessage, aiIndex, messages.size, true))
            requestReply(messages[promptIndex], aiMessage, promptIndex, aiIndex, true)
        }
    }

    /** Asks for the reply to the last user message again after [delayMillis]. */
    fun requestReply(delayMillis: Long, chunkIndex: Int) {
        currentJob?.cancel()
        currentJob = activityScope.launch {
            delay(delayMillis)
            val promptIndex = messages.indexOfLast { it.messageType == EChatMessageType.USER }
            if (promptIndex < 0) return@launch
            val (aiIndex, aiMessage) = appendMessage("", EChatMessageState.RECEIVING)
            EventBus.getDefault().post(RangeConfig(messages[promptIndex], aiMessage, aiIndex, chunkIndex, true))
            requestReply(messages[promptIndex], aiMessage, promptIndex, aiIndex, true)
        }
    }

    suspend fun retryFailedMessage(message: ChatMessage, oldMsg: ChatMessage) {
        val promptIndex = messages.indexOf(message)
        val aiIndex = messages.indexOf(oldMsg)
        if (promptIndex < 0 || aiIndex < 0) return
        oldMsg.title = ""
        oldMsg.sendState = EChatMessageState.RECEIVING
        message.sendState = EChatMessageState.SENDING
        requestReply(message, oldMsg, promptIndex, aiIndex, true)
    }

    /** Removes [message] and every message after it; answers (first removed index, removed count). */
    suspend fun deleteMessages(message: ChatMessage): Pair<Int, Int> {
        val start = messages.indexOf(message)
        if (start < 0) return Pair(0, 0)
        val removed = messages.subList(start, messages.size).toList()
        DatabaseHolder.rDao.deleteMessages(*removed.toTypedArray())
        messages.removeAll(removed)
        return Pair(start, removed.size)
    }

    private suspend fun removeMessagesAfter(message: ChatMessage, index: Int) {
        val removed = messages.drop(index + 1)
        if (removed.isNotEmpty()) DatabaseHolder.rDao.deleteMessages(*removed.toTypedArray())
        messages.removeAll(removed)
    }

    private fun buildHistory(prompt: ChatMessage, promptText: String?): List<MessageGpt> {
        val list = mutableListOf<MessageGpt>()
        GeminiService.getPreset(robotId)?.let { list.add(MessageGpt(GeminiService.roleKey, it, botId)) }
        val end = messages.indexOf(prompt)
        messages.take(if (end < 0) messages.size else end + 1).filter {
            it.title.isNotEmpty() && it.sendState != EChatMessageState.ERROR && GeminiService.isDisplayable(it)
        }.takeLast(20).forEach {
            val role = if (it.messageType == EChatMessageType.USER)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val text = if (it === prompt && promptText != null) promptText else it.getDisplayText()
            list.add(MessageGpt(role, text, botId))
        }
        return list
    }

    /** Streams the reply to [prompt] into [aiMessage]; on a request error marks both failed. */
    private fun requestReply(
        prompt: ChatMessage,
        aiMessage: ChatMessage?,
        promptIndex: Int,
        aiIndex: Int,
        stream: Boolean,
        promptText: String? = null
    ) {
        val reply = aiMessage ?: return
        setRobotState(ERobotState.SENDING)
        var chunks = 0
        val onChunk = { text: String, refused: Boolean ->
            if (refused) {
                reply.title = text
                reply.messageType = EChatMessageType.VIOLATION
            } else {
                reply.title += text
            }
            reply.sendState = EChatMessageState.RECEIVED
            saveMessage(reply)
            chunks++
            EventBus.getDefault().post(RangeRecord(prompt, reply, aiIndex, chunks, text, sessionId))
            if (chunks == 1) EventBus.getDefault().post(CountedItem(reply, aiIndex))
        }
        val onError = { error: Throwable ->
            prompt.sendState = EChatMessageState.ERROR
            reply.sendState = EChatMessageState.ERROR
            saveMessage(prompt)
            saveMessage(reply)
            activityScope.launch(Dispatchers.Main) {
                EventBus.getDefault().post(ItemPlacement(prompt, promptIndex))
                setRobotState(ERobotState.ERROR)
            }
            Unit
        }
        val history = buildHistory(prompt, promptText)
        if (!stream) {
            GeminiService.sendContent(history, onChunk, onError)
            return
        }
        GeminiService.sendContentStream(
            this,
            history,
            onChunk,
            onError,
            {
                prompt.sendState = EChatMessageState.SENT
                saveMessage(prompt)
                activityScope.launch(Dispatchers.Main) {
                    EventBus.getDefault().post(ItemPlacement(prompt, promptIndex))
                    setRobotState(ERobotState.WAITING)
                }
            },
            {
                activityScope.launch(Dispatchers.Main) { setRobotState(ERobotState.ONLINE) }
            }
        )
    }

    fun sendMessage(userText: String) {
        val text = userText.trim()
        if (text.isBlank()) return

        val message = newMessage(text, EChatMessageType.USER, EChatMessageState.SENDING)
        activityScope.launch { message.messageId = DatabaseHolder.rDao.insertMessage(message).toInt() }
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

    /** Whether a reply is being requested or streamed. */
    fun isBusy(): Boolean = currentJob?.isActive == true || robotState == ERobotState.SENDING || robotState == ERobotState.WAITING

    fun saveMessage(message: ChatMessage) {
        activityScope.launch {
            DatabaseHolder.rDao.insertMessage(message)
        }
    }

    fun updateMessage(message: ChatMessage) {
        activityScope.launch {
            DatabaseHolder.rDao.insertMessage(message)
        }
    }

    fun deleteMessage(message: ChatMessage) {
        activityScope.launch {
            DatabaseHolder.rDao.deleteMessages(message)
            messages.remove(message)
        }
    }


    /** How many messages the list has revealed; revealing stops while [loadingPaused]. */
    var displayCount: Int = 0
    var loadingPaused: Boolean = false
    private var inspirationJob: Job? = null
    private var hintListener: ((com.nornezo.aifox.model.AIGirlHint) -> Unit)? = null

    fun isPaused(): Boolean = loadingPaused

    fun isRequesting(): Boolean = inspirationJob?.isActive == true

    fun setHintListener(listener: (com.nornezo.aifox.model.AIGirlHint) -> Unit) {
        hintListener = listener
    }

    /** Asks for three reply ideas for the last message and posts them as [QuadStrings] for this robot. */
    fun requestInspirations() {
        val prompt = messages.lastOrNull() ?: return
        inspirationJob = activityScope.launch {
            GeminiService.sendContent(buildHistory(prompt, null), { text, refused ->
                val ideas = parseSuggestions(text)
                if (!refused && ideas.size >= 3) EventBus.getDefault().post(QuadStrings(ideas[0], ideas[1], ideas[2], robotId))
            }, {})
        }
    }

    /** Fills the empty prompt message [item] with suggestions; [onResult] gets its new title on the main thread. */
    fun requestSuggestions(item: ChatMessage, onResult: (String) -> Unit) {
        activityScope.launch {
            GeminiService.sendContent(buildHistory(item, null), { text, refused ->
                if (!refused) {
                    item.title = text
                    saveMessage(item)
                    activityScope.launch(Dispatchers.Main) { onResult(text) }
                }
            }, {})
        }
    }

    /** Loads this girl's stored messages, then shows them all. */
    suspend fun loadMessagesGirl(context: Context, robot: RobotConfig) {
        val loaded = DatabaseHolder.rDao.findMessagesByConversationId(botId)
        messages.clear()
        messages.addAll(loaded)
        displayCount = messages.size
    }

    /** Messages still held as notifications become robot messages of the chat. */
    fun convertNotifications() {
        messages.filter { it.messageType == EChatMessageType.NOTIFICATION }.forEach {
            it.messageType = EChatMessageType.ROBOT
            updateMessage(it)
        }
    }

    fun hasMessagesInLastTwoDays(): Boolean = hasMessagesSince(2)

    fun hasMessagesInLastThreeDays(): Boolean = hasMessagesSince(3)

    private fun hasMessagesSince(days: Int): Boolean {
        val since = System.currentTimeMillis() - days * 24L * 60 * 60 * 1000
        return messages.any { it.messageType == EChatMessageType.USER && it.createTime.time >= since }
    }
}
