package app.ads

import com.evmenex.vanix.internal.SelectionStrategy
import app.util.StringDecoder

internal data class MediationResult(
    val request: AdRequest2,
    @JvmField val state: SelectionStrategy,
    @JvmField val results: ArrayList<AdSlotKey>,
    @JvmField val primary: AdSlotKey,
) {
    val candidate: AdRequest2 get() = request
    val origin: SelectionStrategy get() = state

    /** Every result's platform and price, for logs. */
    fun details(): String = results.joinToString { it.platform.toString() + '/' + it.loadSpec.bidQuote()?.readAmount }

    /** Bid price of the primary result when bidding, its floor value otherwise */
    val resolveValue: Double
        get() = when (state) {
            SelectionStrategy.BY_PRICE -> requireNotNull(primary.loadSpec.bidQuote()?.readAmount()) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            SelectionStrategy.BY_SCORE -> primary.loadSpec.floorValue().toDouble()
        }

    /** Highest floor value among the results */
    val maxScore: Int
        get() = this.results.maxOf { it.loadSpec.floorValue() }

}
