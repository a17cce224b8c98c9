package ad.adapter

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.AdUnitConfig
import ad.request.BannerConfig

/**
 * Ad request: format, unit config and optional extras.
 */
data class LoadRequest(
    val format: AdFormat,
    val unit: AdUnitConfig,
    val bannerConfig: BannerConfig? = null
) {
    fun readFormat(): AdFormat = format
    fun readConfig(): AdUnitConfig = unit
    fun readExtras(): BannerConfig? = bannerConfig
}

typealias AdRequest3 = LoadRequest
