package com.nornezo.aifox.network.indata

import androidx.annotation.Keep
import app.util.StringDecoder

@Keep
data class InReport(val task_id: String, val img: String, val msg: String) {
    override fun toString(): String {
        val prefix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return "$prefix$task_id${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$img${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$msg)"
    }
}
