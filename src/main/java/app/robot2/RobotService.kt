package app.robot2

import com.nornezo.aifox.model.ChatGPTOut
import com.nornezo.aifox.model.ChatGPTRequest
import com.nornezo.aifox.network.indata.InDataList
import com.nornezo.aifox.network.indata.InDataMoments
import com.nornezo.aifox.network.indata.InDataType
import com.nornezo.aifox.network.indata.InReport
import com.nornezo.aifox.network.indata.InVoice
import com.nornezo.aifox.network.indata.InVoiceRecognize
import com.nornezo.aifox.network.output.BaseResponse
import com.nornezo.aifox.network.output.OutAudio
import com.nornezo.aifox.network.output.OutVoiceRecognize
import com.nornezo.aifox.network.output.RobotConfigHelp
import com.nornezo.aifox.network.output.RobotDetailsType
import com.nornezo.aifox.network.output.RobotType
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

// The server's API; its paths are hidden strings (empty) here.
interface RobotService {
    @POST("")
    fun getRobotTypes(@Body body: InDataType): Call<BaseResponse<List<RobotType>>>

    @POST("")
    fun getRobotList(@Body body: InDataList): Call<BaseResponse<RobotConfigHelp>>

    @POST("")
    fun getRobotConfigs(@Body body: InDataList): Call<BaseResponse<RobotConfigHelp>>

    @POST("")
    fun getRobotDetails(@Body body: InDataMoments): Call<BaseResponse<RobotDetailsType>>

    @POST("")
    fun requestVoice(@Body body: InVoice): Call<BaseResponse<OutAudio>>

    @POST("")
    fun voiceRecognize(@Body body: InVoiceRecognize): Call<BaseResponse<OutVoiceRecognize>>

    @POST("")
    fun sendReport(@Body body: InReport): Call<BaseResponse<Boolean>>

    @POST("")
    fun sendChat(@Body body: ChatGPTRequest): Call<ChatGPTOut>
}
