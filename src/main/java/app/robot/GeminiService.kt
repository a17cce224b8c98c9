package app.robot

import android.content.Context
import app.chat.model.ChatMessage
import app.data.DatabaseHolder
import app.ui.LocaleHelper
import app.util.StringDecoder
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.nornezo.aifox.R
import com.nornezo.aifox.core.AiRobotBean
import com.nornezo.aifox.core.EChatMessageType
import com.nornezo.aifox.model.ChatGPTError
import com.nornezo.aifox.model.ChatGPTRequest
import com.nornezo.aifox.model.InspirationData
import com.nornezo.aifox.model.MessageGpt
import com.nornezo.aifox.model.ResponseFormat
import com.nornezo.aifox.model.UserInfo
import com.nornezo.aifox.model.initmateData
import com.nornezo.aifox.network.output.RobotConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Objects

object GeminiService {

    @JvmField
    val endpointPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val contentType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val roleKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val apiKeyHeader = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val model = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val apiKeyValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    lateinit var baseUrl: String

    val channel = Channel<ChatStreamOptions>(10)


    private fun onRequestError(
        dispatcher: (() -> Unit)?,
        b: (String, Boolean) -> Unit,
        errorHandler: (VolleyError) -> Unit,
        volleyError: VolleyError
    ) {
        AppPrefs.refreshDeviceId()
        volleyError.networkResponse?.data?.let { datas ->
            val message = String(datas)
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
           try {
                val data = Gson().fromJson(message, ChatGPTError::class.java)
                if (data.error.code == StringDecoder.decode(byteArrayOf(), byteArrayOf())){
                    dispatcher?.invoke()
                    if (data.error.message.isNotEmpty()) {
                        b(data.error.message, true)
                    } else {
                        b(Utils.getApp().getString(R.string.tx_zc_vp), true)
                    }
                } else errorHandler(volleyError)
            } catch (e: Exception) {
                errorHandler(volleyError)
            }
        } ?: errorHandler(volleyError)
    }


    @JvmStatic
    fun createSession(
        robotId: String,
        sessionId: Long = 0,
        botId: Int,
        girlMode: Boolean = false,
        config: RobotConfig? = null
    ) = GeminiRobot(robotId, sessionId, botId, girlMode, config)

    @JvmStatic
    fun createRobot(robotId: String, sessionId: Long, botId: Int, girlMode: Boolean, config: RobotConfig?) =
        createSession(robotId, sessionId, botId, girlMode, config)


    @JvmStatic
    suspend fun getGirlsChats(): List<RobotStateRecord> {
        val result = mutableListOf<RobotStateRecord>()
        val robotIds = DatabaseHolder.rDao.getAllIds()

        for (robotId in robotIds) {
            if (RobotRepository.isNameUnused(robotId)) {
                val latestMessage = DatabaseHolder.rDao.findMessageById(robotId)

                if (latestMessage != null && isDisplayable(latestMessage)) {
                    val session = RobotStateRecord(
                        userId = latestMessage.robotId,
                        latest = latestMessage,
                        creationDate = latestMessage.createTime,
                        totalCount = 0,
                        gunling = null,
                        isGirl = true
                    )
                    result.add(session)
                }
            }
        }

        return result
    }

    @JvmStatic
    fun init(context: Context) {
        val apiKeyHeader = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val apiKeyParam = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val version = model
        val platform = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        baseUrl = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$apiKeyHeader" +
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$apiKeyParam" +
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$version" +
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$platform"

        GlobalScope.launch(Dispatchers.IO) {
            while (true) {
                val msg = channel.receive()
                val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val logKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val lastMsg = Objects.toString(
                    if (msg.messageList.isNotEmpty()) msg.messageList[0]
                    else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val streamKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val isStreaming = msg.isStreamingFlag
                val chatRequest = buildRequest(msg)
                if (msg.isStreamingFlag) {
                    postRequest(
                        chatRequest,
                        msg.chunkHandler,
                        msg.errorHandler,
                        msg.startHandler,
                        msg.finishHandler
                    )
                } else {
                    postRequest(
                        chatRequest,
                        msg.chunkHandler,
                        msg.errorHandler
                    )
                }
            }
        }
    }

    @JvmStatic
    suspend fun loadRecentGirlChats(): List<RobotStateRecord> {

        val summaries = mutableListOf<RobotStateRecord>()
        val robotIds = DatabaseHolder.rDao.getAllIds()

        for (id in robotIds) {
            if (RobotRepository.isNameUnused(id)) {
                val latest = DatabaseHolder.rDao.findMessageById(id)
                val total = DatabaseHolder.rDao.findMessagesByConversationId(id).size
                if (latest != null) {
                    summaries.add(
                        RobotStateRecord(
                            userId = latest.robotId,
                            latest,
                            creationDate = latest.createTime,
                            totalCount = total
                        )
                    )
                }
            }
        }

        val compareChats = { a: RobotStateRecord, b: RobotStateRecord ->
            when {
                a.creationDate == b.creationDate -> 0
                a.creationDate > b.creationDate -> -1
                else -> 1
            }
        }

        // 先按时间排序
        val sortedSummaries = summaries.sortedWith { a, b -> compareChats(a, b) }

        // 提取已解锁的用户ID
        val activeUserIds = AppPrefs.aiList

        // 分离已解锁和未解锁的消息
        val (unlockedChats, lockedChats) = sortedSummaries.partition { activeUserIds.contains(it.typeValue.mapRobotId) }

        unlockedChats.forEach { it.isUnlocked = true }   // 标记已解锁
        // 重新排序
        val unlocked = unlockedChats.sortedByDescending { it.creationDate }
        val locked = lockedChats.sortedByDescending { it.creationDate }

        // 已解锁的消息置顶
        val finalList = unlocked + locked
        return finalList
    }

    private fun onRequestSuccess(
        dispatcher: (() -> Unit)?,
        b: (String, Boolean) -> Unit,
        json: String?
    ) {
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        dispatcher?.invoke()
        b(json!!, false)
    }

    var presets = mutableMapOf<String, String>()

    fun setPresetsFrom(beans: Array<AiRobotBean>) {
        presets.clear()
        beans.forEach { presets[it.id] = it.preset }
    }

    fun buildRequest(options: ChatStreamOptions): ChatGPTRequest {
        return if (options.isCancellableFlag) {
            ChatGPTRequest(
                model,
                options.messageList,
                null,
                true,
                false,
                true,
                ResponseFormat(), // 默认实例
                InspirationData(),  // 默认实例
            )
        } else {
            buildChatRequest(options.messageList, options.maxTokenCount)
        }
    }

    fun buildChatRequest(
        messages: List<MessageGpt>,
       maxTokenCount: Int?
    ): ChatGPTRequest {
        if (maxTokenCount != null){
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val baseInfo = UserInfo.fromCurrentDevice()
            return ChatGPTRequest(
                model,
                messages,
                initmateData.create(maxTokenCount),
                true,
                true,
                responseFormat = ResponseFormat(),
                userInfo = baseInfo
            )
        }else{
            val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return ChatGPTRequest(
                model,
                messages,
                null,
                true,
                false,
                responseFormat = null
            )
        }
    }


    fun getPreset(robotId: String): String? = presets[robotId]


    fun isDisplayable(message: ChatMessage): Boolean {
        return message.messageType in setOf(
            EChatMessageType.VIOLATION, EChatMessageType.ROBOT, EChatMessageType.USER, EChatMessageType.NOTIFICATION, EChatMessageType.ContinueSaying,
            EChatMessageType.TIME, EChatMessageType.ActionRefuse, EChatMessageType.BotThought, EChatMessageType.BotAction, EChatMessageType.ROBOT_JSON
        )
    }

    fun sendContent(messages: List<MessageGpt>, callback: (String, Boolean) -> Unit, errorHandler: (Throwable) -> Unit ) {
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 异步启动协程发送
        GlobalScope.launch(Dispatchers.IO) {
            val options = ChatStreamOptions(
                messageList = messages,
                maxTokenCount = null,
                chunkHandler = callback,
                errorHandler = errorHandler,
                isStreamingFlag = false,
            )
            channel.send(options)
        }
    }

    fun sendContentStream(
        robot: GeminiRobot,
        messages: List<MessageGpt>,
        callback: (String, Boolean) -> Unit,
        errorHandler: (Throwable) -> Unit,
        requestDispatcher: () -> Unit,
        callback1: () -> Unit,
        limitLength: Boolean = false
    ) {
        val maxTokenCount =                 if (!robot.isGirlMode()) null else robot.getSession()?.level ?: 1

        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 异步启动协程发送
        GlobalScope.launch(Dispatchers.IO) {
            val options = ChatStreamOptions(
                messageList = messages,
                maxTokenCount = maxTokenCount,
                chunkHandler = callback,
                errorHandler = errorHandler,
                isStreamingFlag = true,
                startHandler = requestDispatcher,
                finishHandler = callback1,
                limitLength = limitLength
            )
            channel.send(options)
        }
    }

    fun postRequest(
        gPTRequest: ChatGPTRequest,
        passageingHandler: (String, Boolean) -> Unit,
        errorHandler: (Throwable) -> Unit,
        requestDispatcher: (() -> Unit)? = null,
        callback: (() -> Unit)? = null,
    ) {
        val url = "$baseUrl${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${LocaleHelper.getSavedLanguage()}"
        val requestJson = Gson().toJson(gPTRequest)
        val sealTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val sealKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val payload = SecureEnvelope.getInstance().seal(
            26120201,
            SecureEnvelope.randomString(40),
            1,
            System.currentTimeMillis(),
            requestJson)
        val json =  JSONObject(payload)


        // 开始请求
        requestDispatcher?.invoke()
        val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val logKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val currentTimeMillis1 = System.currentTimeMillis()
        // 使用流式请求
        val request = ChatStreamRequest(
            method = Request.Method.POST,
            url = url,
            body = json,
            responseListener = { response ->
                onRequestSuccess(
                    callback,
                    passageingHandler, response
                )
            },
            listener = { volleyError ->
                onRequestError(
                    callback,
                    passageingHandler,
                    errorHandler,
                    volleyError
                )
            }
        )
        request.setTag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        request.setRetryPolicy(DefaultRetryPolicy(
            1000 * 60, // 超时时间
            0, // 重试次数
            0f // 重试间隔倍数
        ))
        RequestQueues.getQueue(Utils.getApp()).add(request)
    }

}
