package com.nornezo.aifox.model

import androidx.annotation.Keep
import app.util.StringDecoder

/**
 * 单个生成候选项。
 *
 * 包含生成的消息片段、索引和结束原因。
 */
@Keep
data class Choice(
    val index: Int,
    val delta: MessageGpt?,
    val logprobs: Any?,
    val finish_reason: String
) {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + delta +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + logprobs +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + finish_reason + ")"
    }
}
