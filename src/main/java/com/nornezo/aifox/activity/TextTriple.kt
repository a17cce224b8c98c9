package com.nornezo.aifox.activity

import app.util.StringDecoder

data class TextTriple(
    val first: String,
    val second: String,
    val third: String
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + first + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + second + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + third + ")"
}
