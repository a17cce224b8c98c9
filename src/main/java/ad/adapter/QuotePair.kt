package ad.adapter

/**
 * Index plus optional primary/secondary quotes.
 */
data class QuotePair(
    val readIndex: Int,
    val readPrimary: PriceQuote?,
    val readSecondary: PriceQuote?,
) {
    val hasPrimary: Boolean
        get() = readPrimary != null

    fun primaryIfValid(): PriceQuote? = readPrimary?.takeIf { it.isPositive }

    fun primaryIfNonNegative(): PriceQuote? = readPrimary?.takeIf { it.isNonNegative }

    /** Primary if positive, else secondary if positive. */
    fun effectiveQuote(): PriceQuote? =
        primaryIfValid() ?: readSecondary?.takeIf { it.isPositive }

    fun bidQuote(): PriceQuote? = effectiveQuote()
    fun pickFirstValid(): PriceQuote? = effectiveQuote()
    fun readLast(): PriceQuote? = readSecondary
    fun readFirstOrNullValue(): Double? = readPrimary?.readAmount

    /** The waterfall floor (the ad's priority), as an int and as a score. */
    fun floorValue(): Int = readIndex
    fun readScore(): Double = readIndex.toDouble()

    fun effectiveNonNegativeQuote(): PriceQuote? =
        primaryIfNonNegative() ?: readSecondary?.takeIf { it.isNonNegative }
}
