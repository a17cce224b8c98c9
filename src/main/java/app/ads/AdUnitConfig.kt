package app.ads

import ad.adapter.AdUnit

data class AdUnitConfig(
    val request: AdUnit,
    val adUnitId: String,
    val enabled: Boolean,
    val timeoutMillis: Long?,
    val extras: AdExtras?,
)
