package app.util

/**
 * The app's hidden strings: every call site passes the encoded text and its key as byte arrays.
 * The text stays hidden here: no key is held and nothing is decoded, so each call answers "".
 */
object StringDecoder {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ""

    @JvmStatic
    fun a(data: ByteArray, key: ByteArray): String = decode(data, key)

    @JvmStatic
    fun decrypt(data: ByteArray, key: ByteArray): String = decode(data, key)

    @JvmStatic
    fun extractAmazonString(data: ByteArray, key: ByteArray): String = decode(data, key)
}
