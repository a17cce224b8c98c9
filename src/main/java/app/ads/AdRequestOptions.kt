package app.ads

import ad.adapter.PriceQuote
import ad.adapter.TimedValue

internal data class AdRequestOptions(
    val adUnit: ConfigHolder?,
    val format: PriceQuote? = null,
    val options: TimedValue? = null,
    val expiryMillis: Long? = null,
    val enabled: Boolean = false,
    val fallbackFormat: PriceQuote? = null,
    val maxAgeMillis: Long? = null,
)
