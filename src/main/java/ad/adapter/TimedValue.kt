package ad.adapter

import app.util.StringDecoder

/** A value with its unit token and an optional label. */
data class TimedValue(
    val readValue: Double,
    val readUnit: String,
    val readLabel: String?
) {
    fun readValue(): Double = readValue
    fun readUnit(): String = readUnit

    // Value times 1000 when the unit has the expected prefix, only if finite and non-negative.
    fun toMillis(): Double? =
        if (readUnit.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true)) (readValue * 1000).takeIf { it.isFinite() && it >= 0.0 } else null
}
