package ad.request

import com.evmenex.vanix.api.CollapsibleBannerPosition

data class BannerConfig(
    val portraitSize: AdSize2 = AdSize2(),
    val landscapeSize: AdSize2? = null,
    val position: CollapsibleBannerPosition? = null
)
