package app.ads

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import ad.adapter.QuotePair

internal data class AdSlotKey(
    val sessionKey: String,
    val placement: String,
    @JvmField val platform: AdPlatform,
    val format: AdFormat,
    @JvmField val loadSpec: QuotePair,
    val expiresAt: Long,
)
