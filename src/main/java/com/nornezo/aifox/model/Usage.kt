package com.nornezo.aifox.model

import androidx.annotation.Keep
import app.util.StringDecoder

@Keep
data class Usage(
    val prompt_tokens: Int,
    val completion_tokens: Int,
    val total_tokens: Int,
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(prompt_tokens)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(completion_tokens)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(total_tokens)
            .append(")")
        return sb.toString()
    }
}
