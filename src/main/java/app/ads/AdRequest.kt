package app.ads

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import app.config2.AdGroup
import app.mediation.RequestConfig
import java.util.UUID

internal data class AdRequest @JvmOverloads constructor(
    val context: AdGroup,
    val unitId: String,
    val config: RequestConfig,
    val timestamp: Long,
    val retryCount: Int,
    val timeoutMs: Long,
    val adTag: String,
    val requestId: String = UUID.randomUUID().toString(),
) {
    val format: AdFormat get() = context.formatOf()
    val platform: AdPlatform = config.platform
    val sessionId: String = config.sessionKey()
}
