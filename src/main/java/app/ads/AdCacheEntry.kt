package app.ads

import ad.adapter.PriceQuote

internal data class AdCacheEntry(
    val payload: PriceQuote?,
    val source: AdValueSource?,
    val key: String?,
    val timestamp: Long,
)
