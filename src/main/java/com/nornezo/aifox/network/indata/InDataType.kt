package com.nornezo.aifox.network.indata

import androidx.annotation.Keep
import app.util.StringDecoder

@Keep
data class InDataType(val type: String? = null) {
    override fun toString(): String {
        val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return "$prefix$type)"
    }
}
