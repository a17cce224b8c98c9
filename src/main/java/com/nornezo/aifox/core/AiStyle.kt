package com.nornezo.aifox.core

import app.util.StringDecoder
import java.io.Serializable

data class AiStyle(
    var startColor: Int,
    var endColor: Int
) : Serializable {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + startColor +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + endColor + ")"
    }
}
