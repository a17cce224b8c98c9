package mediation

import ad.adapter.AdRequest2
import app.ads.TimedValue

/** The ad shown in a view group: its unit, refresh state and shown-time window. */
data class AdSession(
    @JvmField val request: AdRequest2,
    val adUnitId: String?,
    val enabled: Boolean,
    val timeoutMillis: Long?,
    val extras: TimedValue?
)
