package ad.adapter

/**
 * A key with first and last price quotes and an optional timed value between them.
 */
data class Snapshot(
    val readKey: String?,
    val readFirst: PriceQuote?,
    val readMiddle: TimedValue?,
    val readLast: PriceQuote? = null
) {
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
