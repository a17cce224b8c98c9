package app.config2

import ad.request.AdSize2
import ad.request.BannerConfig
import com.evmenex.vanix.api.CollapsibleBannerPosition

data class CollapsibleBannerSettings(
    private val primaryConfig: AdSize2 = AdSize2(),
    private val fallbackConfig: AdSize2? = null,
    private val position: CollapsibleBannerPosition? = null,
) {
    fun getPrimaryConfig(): AdSize2 = primaryConfig

    fun getFallbackConfig(): AdSize2? = fallbackConfig

    fun getPosition(): CollapsibleBannerPosition? = position

    fun toRequest(): BannerConfig =
        BannerConfig(
            primaryConfig,
            fallbackConfig,
            position,
        )
}
