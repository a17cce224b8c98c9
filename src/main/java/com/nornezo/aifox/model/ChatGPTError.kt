package com.nornezo.aifox.model

import androidx.annotation.Keep

import app.util.StringDecoder

@Keep
data class ChatGPTError(val id: String, val type: String, val error: GptError) {
    // Built from encoded string fragments
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + type +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + error + ")"
}
