package app.ads

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import ad.adapter.QuotePair

internal data class AdSlotKey(
    @JvmField val sessionKey: String,
    val placement: String,
    @JvmField val platform: AdPlatform,
    val format: AdFormat,
    @JvmField val loadSpec: QuotePair,
    @JvmField val expiresAt: Long,
)
