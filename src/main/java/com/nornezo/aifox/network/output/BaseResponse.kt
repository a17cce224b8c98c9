package com.nornezo.aifox.network.output

import androidx.annotation.Keep
import app.util.StringDecoder

@Keep
data class BaseResponse<T>(val code: Int, val data: T, val msg: String) {
    override fun toString(): String {
        val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return "$prefix$code${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$data${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$msg)"
    }
}
