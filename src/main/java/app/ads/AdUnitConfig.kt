package app.ads

import app.config2.AdUnit

data class AdUnitConfig(
    val request: AdUnit,
    val adUnitId: String,
    val enabled: Boolean,
    val timeoutMillis: Long?,
    val extras: AdExtras?,
)
