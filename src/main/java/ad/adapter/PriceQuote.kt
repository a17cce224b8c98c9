package ad.adapter

import com.evmenex.vanix.platform.PriceSource

/** Amount with its source kind and an optional currency. */
data class PriceQuote(
    val readAmount: Double,
    val readSource: PriceSource,
    val readCurrency: String? = null
) {
    val isPositive: Boolean
        get() = readAmount.isFinite() && readAmount > 0
    val isNonNegative: Boolean
        get() = readAmount.isFinite() && readAmount >= 0

    fun readAmount(): Double = readAmount
    fun readSource(): PriceSource = readSource
}
