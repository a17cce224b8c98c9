package app.config2

import app.util.StringDecoder

data class EntryKey(
    val key: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val value: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val timestampMillis: Long = 0L
) {
    fun currentTimestampMillis(): Long = timestampMillis
}
