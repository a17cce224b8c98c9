package app.ads

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import app.config2.AdGroup
import ad.adapter.AdRequest2 as LoadedAd
import java.util.UUID

internal data class AdRequest2 @JvmOverloads constructor(
    @JvmField val context: AdGroup,
    val unitId: String,
    @JvmField val config: LoadedAd,
    @JvmField val timestamp: Long,
    @JvmField val retryCount: Int,
    val timeoutMs: Long,
    val adTag: String,
    @JvmField val sessionId: String,
    @JvmField val requestId: String = UUID.randomUUID().toString(),
) {
    val format: AdFormat get() = context.getFormat()
    @JvmField val platform: AdPlatform = config.platform
}
