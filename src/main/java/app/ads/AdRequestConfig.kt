package app.ads

import ad.request.AdHandle
import ad.request.AdPlacement
import ad.request.BannerConfig

data class AdRequestConfig(
    val keywords: Set<String>,
    val title: String?,
    val description: String?,
    val category: String?,
    val targeting: BannerConfig?,
    val timeoutMillis: Long,
    val size: AdPlacement?,
    val extras: AdHandle?
)
