package app.ads

import ad.adapter.PriceQuote

internal data class ResponseDetails(
    val response: PriceQuote,
    val adapters: List<*>,
)
