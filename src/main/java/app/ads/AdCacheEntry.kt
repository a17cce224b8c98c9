package app.ads

import ad.adapter.PriceQuote

internal data class AdCacheEntry(
    @JvmField val payload: PriceQuote?,
    val source: AdValue3?,
    val error: String?,
    @JvmField val timestamp: Long,
)
