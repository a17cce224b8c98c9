package app.ads

import app.util.StringDecoder

data class NamedKey(
    val name: String,
    val namespace: String,
    val tag: String,
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + namespace +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag + ')'
}
