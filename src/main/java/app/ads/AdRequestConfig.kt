package app.ads

import ad.request.AdHandle
import ad.request.AdPlacement
import ad.request.BannerConfig
import com.evmenex.vanix.api.AdFormat

data class AdRequestConfig(
    @JvmField val keywords: Set<AdFormat>,
    @JvmField val title: String?,
    val description: String?,
    val category: String?,
    val targeting: BannerConfig?,
    val timeoutMillis: Long,
    val size: AdPlacement?,
    val extras: AdHandle?
)
