package app.ads

import com.evmenex.vanix.internal.AuctionType
import app.util.StringDecoder

internal data class MediationResult(
    val request: AdRequest2,
    val state: AuctionType,
    val results: ArrayList<AdSlotKey>,
    val primary: AdSlotKey,
) {
    /** Bid price of the primary result when bidding, its floor value otherwise */
    val resolveValue: Double
        get() = when (state) {
            AuctionType.BIDDING -> requireNotNull(primary.loadSpec.bidQuote()?.readAmount()) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
            AuctionType.WATERFALL -> primary.loadSpec.floorValue().toDouble()
        }

    /** Highest floor value among the results */
    val maxScore: Int
        get() = this.results.maxOf { it.loadSpec.floorValue() }

}
