package app.ads

import ad.adapter.PriceQuote

internal data class AdCacheEntry(
    val payload: PriceQuote?,
    val source: AdValue3?,
    val error: String?,
    val timestamp: Long,
)
