package ad.adapter

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.AdUnitConfig
import ad.request.BannerConfig

/**
 * Ad request: format, unit config and optional extras.
 */
data class AdRequest3(
    val readFormat: AdFormat,
    val readConfig: AdUnitConfig,
    val readExtras: BannerConfig? = null
)
