package ad.adapter

/**
 * A key with first and last price quotes and an optional timed value between them.
 */
data class Snapshot(
    val responseKey: String?,
    val bidFormat: PriceQuote?,
    val bidAdValue: TimedValue?,
    val clickAdValue: PriceQuote? = null
) {
    val readKey: String? get() = responseKey
    val readFirst: PriceQuote? get() = bidFormat
    val readMiddle: TimedValue? get() = bidAdValue
    val readLast: PriceQuote? get() = clickAdValue

    fun readKey(): String? = responseKey
    fun readMiddle(): TimedValue? = bidAdValue
    fun readLast(): PriceQuote? = clickAdValue
    fun firstValueAsDouble(): Double? = firstValueAsDouble

    /** Amount of the first non-negative quote. */
    val firstValueAsDouble: Double? get() = pickFirstNonNegative()?.readAmount

    /** First quote if positive, else last quote if positive. */
    fun pickFirstValid(): PriceQuote? =
        readFirst?.takeIf { it.isPositive }
            ?: readLast?.takeIf { it.isPositive }

    fun pickFirstNonNegative(): PriceQuote? =
        readFirst?.takeIf { it.isNonNegative }
            ?: readLast?.takeIf { it.isNonNegative }

    fun toQuotePair(index: Int): QuotePair =
        QuotePair(readIndex = index, readPrimary = readFirst, readSecondary = readLast)
}
