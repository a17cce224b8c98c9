package app.robot2

import app.robot.AnalyticsTracker
import app.util.StringDecoder
import com.google.gson.Gson
import com.nornezo.aifox.model.ChatGPTOut
import com.nornezo.aifox.model.ChatGPTRequest
import com.nornezo.aifox.model.MessageGpt
import com.nornezo.aifox.model.ResponseFormat
import com.nornezo.aifox.network.indata.InDataList
import com.nornezo.aifox.network.indata.InDataMoments
import com.nornezo.aifox.network.indata.InDataType
import com.nornezo.aifox.network.output.BaseResponse
import com.nornezo.aifox.network.output.RobotConfig
import com.nornezo.aifox.network.output.RobotConfigHelp
import com.nornezo.aifox.network.output.RobotDetailsType
import com.nornezo.aifox.network.output.RobotType
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RobotApi {
    fun fetchRobotDetails(botId: Int, onSuccess: (RobotDetailsType) -> Unit, onFailure: () -> Unit) {
        val service = ApiClient.getServiceFor(RobotService::class.java)
        val params = InDataMoments().apply {
            bot_id = botId
        }
        service.getRobotDetails(params).enqueue(DetailsCallback(onFailure, onSuccess))
    }

    fun fetchRobotConfigs(botTypeId: Int, onSuccess: (List<RobotConfig>) -> Unit, onFailure: () -> Unit) {
        val service = ApiClient.getServiceFor(RobotService::class.java)
        service.getRobotConfigs(InDataList().apply { type_id = botTypeId; page = 1;pageSize = 99 }).enqueue(ConfigCallback(onFailure, onSuccess))
    }

    fun fetchRobotTypes(onSuccess: (List<RobotType>) -> Unit, onFailure: () -> Unit) {
        val service = ApiClient.getServiceFor(RobotService::class.java)
        service.getRobotTypes(InDataType()).enqueue(TypeCallback(onFailure, onSuccess))
    }

    fun sendChatRequest(messages: List<MessageGpt>) {
        val chatService = ApiClient.getServiceFor(RobotService::class.java)
        val request = ChatGPTRequest(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), messages, null, false, false, responseFormat = ResponseFormat()
        )
        chatService.sendChat(request)
            .enqueue(ChatCallback())
    }

    class DetailsCallback(private val onFailure: () -> Unit, private val onSuccess: (RobotDetailsType) -> Unit) :
        retrofit2.Callback<BaseResponse<RobotDetailsType>> {
        override fun onFailure(call: Call<BaseResponse<RobotDetailsType>>, t: Throwable) {
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) +  Gson().toJson(t.message))
            onFailure()
        }

        override fun onResponse(
            call: Call<BaseResponse<RobotDetailsType>>,
            response: Response<BaseResponse<RobotDetailsType>>
        ) {
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) +  Gson().toJson(response.body()))
            if (response.body() == null) {
                onFailure()
                return
            }
            response.body()?.data?.let { onSuccess(it) } ?: onFailure()
        }

    }

    class ConfigCallback(private val onFailure: () -> Unit, private val onSuccess: (List<RobotConfig>) -> Unit) :
        retrofit2.Callback<BaseResponse<RobotConfigHelp>> {
        override fun onFailure(call: Call<BaseResponse<RobotConfigHelp>>, t: Throwable) {
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) +  Gson().toJson(t.message))
            onFailure()
        }

        override fun onResponse(
            call: Call<BaseResponse<RobotConfigHelp>>,
            response: Response<BaseResponse<RobotConfigHelp>>
        ) {
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) +  Gson().toJson(response.body()))
            if (response.body() == null || response.body()?.data == null || response.body()?.data?.data == null) {
                onFailure()
            }
            response.body()?.data?.data?.let { onSuccess(it) }
        }
    }

    class TypeCallback(private val onFailure: () -> Unit, private val onSuccess: (List<RobotType>) -> Unit) :
        retrofit2.Callback<BaseResponse<List<RobotType>>> {
        override fun onFailure(call: Call<BaseResponse<List<RobotType>>>, t: Throwable) {
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) +  Gson().toJson(t.message))
            onFailure()
        }

        override fun onResponse(
            call: Call<BaseResponse<List<RobotType>>>,
            response: Response<BaseResponse<List<RobotType>>>
        ) {
            AnalyticsTracker.trackEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) +  Gson().toJson(response.body()))
            if (response.body() == null) {
                onFailure()
                return
            }
            response.body()?.data?.let { onSuccess(it) } ?: onFailure()
        }
    }

    class ChatCallback() : Callback<ChatGPTOut> {
        override fun onFailure(call: Call<ChatGPTOut>, t: Throwable) {
        }

        override fun onResponse(
            call: Call<ChatGPTOut>,
            response: Response<ChatGPTOut>
        ) {
        }

    }
}
