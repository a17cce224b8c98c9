package app.robot

import app.util.StringDecoder

/**
 * Data class holding four related strings.
 */
data class QuadStrings(
    val first: String,
    val second: String,
    val third: String,
    val fourth: String
) {
    override fun toString(): String = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$first${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$second${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$third${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$fourth)"
}
