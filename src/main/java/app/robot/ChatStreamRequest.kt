package app.robot

import app.util.StringDecoder
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.nornezo.aifox.model.ChatGPTOut
import org.json.JSONObject

open class ChatStreamRequest(
    method: Int, url: String, @JvmField val body: JSONObject?,
    @JvmField val responseListener: Response.Listener<String>,
    listener: Response.ErrorListener,
) : Request<String>(method, url, listener) {

    fun extractContent(body: String):String {
        var stringTmp = ""
        if (body.isNotEmpty()){
            //获取JSON对象数组
            val sEventArr = body.split("\n")
            // 创建Gson对象
            val gson = Gson()
            for (s in sEventArr) {
                if (s == StringDecoder.decode(byteArrayOf(), byteArrayOf()) || s == "") {
                    continue
                }
                else{
                    // 使用Gson将JSON字符串反序列化为ChatGPTOut对象
                    val chatGPTOut = gson.fromJson(
                        s.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""),
                        ChatGPTOut::class.java
                    )
                    if (null != chatGPTOut && chatGPTOut.choices != null && chatGPTOut.choices
                            .isNotEmpty() && chatGPTOut.choices[0].delta != null && chatGPTOut.choices[0].delta!!.content != null
                    ) {
                        stringTmp += chatGPTOut.choices[0].delta!!.content
                    }
                }
            }
        }
        return stringTmp
    }


    override fun getBody(): ByteArray? {
        return body?.toString()?.toByteArray()
    }
    override fun getBodyContentType(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GeminiService.apiKeyValue
        headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return headers
    }

    override fun parseNetworkResponse(response: NetworkResponse?): Response<String> {
        return Response.success(extractContent(String(response?.data ?: byteArrayOf())
        ), HttpHeaderParser.parseCacheHeaders(response))

    }
    override fun deliverResponse(response: String) {
        responseListener.onResponse(response)
    }
}
