package com.nornezo.aifox.model

import com.google.gson.annotations.SerializedName

import app.util.StringDecoder

data class ChatGPTRequest(
    @SerializedName("model") var model: String? = null,
    @SerializedName("messages") var messages: List<MessageGpt>? = null,
    @SerializedName("initmate_data") var initmateData: initmateData? = null,
    @SerializedName("stream") var stream: Boolean = true,
    @SerializedName("initmate") var initmate: Boolean = true,
    @SerializedName("inspiration") var inspiration: Boolean = false,
    @SerializedName("response_format") var responseFormat: ResponseFormat?,
    @SerializedName("inspiration_data") var inspirationData: InspirationData? = null,
    @SerializedName("user_info") var userInfo: UserInfo? = null
) {
    // Built from encoded string fragments
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + messages +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + initmateData +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + stream +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + initmate +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inspiration +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + responseFormat +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + inspirationData +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userInfo + ")"
}
