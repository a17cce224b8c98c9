package app.ads

import ad.adapter.PriceQuote
import ad.adapter.TimedValue

internal data class AdRequestOptions(
    @JvmField val adUnit: ConfigHolder?,
    @JvmField val format: PriceQuote? = null,
    @JvmField val options: TimedValue? = null,
    @JvmField val expiryMillis: Long? = null,
    @JvmField val enabled: Boolean = false,
    @JvmField val fallbackFormat: PriceQuote? = null,
    @JvmField val maxAgeMillis: Long? = null,
)
