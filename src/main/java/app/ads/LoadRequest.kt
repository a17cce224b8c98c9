package app.ads

import app.util.StringDecoder

data class LoadRequest(
    val owner: Any?,
    val label: String? = null,
    val detail: String? = null,
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + owner +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + label +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detail + ')'
}
