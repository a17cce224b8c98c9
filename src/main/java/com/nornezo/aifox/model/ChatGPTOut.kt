package com.nornezo.aifox.model

import androidx.annotation.Keep

import app.util.StringDecoder

@Keep
data class ChatGPTOut(
    val id: String,
    val created: Long,
    val model: String,
    val system_fingerprint: String,
    val choices: List<Choice>?
) {
    // Built from encoded string fragments
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + created +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + model +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + system_fingerprint +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + choices + ")"
}
