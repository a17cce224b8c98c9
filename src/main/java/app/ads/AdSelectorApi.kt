package app.ads

import android.content.ContextWrapper
import android.view.ViewGroup
import ad.request.BannerConfig
import app.config2.AdConfig
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.config.PlacementConfig

/** What the view ad registry asks of the ad manager. */
internal interface AdSelectorApi {
    fun getContext(): ContextWrapper
    fun formatError(message: Throwable): String
    fun findReadyAdMessage(formats: Set<AdFormat>, placementId: String?): String?
    fun getEligibleAds(formats: Set<AdFormat>, placementId: String?, viewport: ViewGroup): List<AdUnitConfig>
    fun refreshAds(placementId: String?)
    fun loadBanner(placementId: String?, config: BannerConfig)
    fun postToHandler(function: () -> Unit)
    fun hasReadyAds(placement: PlacementConfig?, formats: Set<AdFormat>): Boolean
    fun canShow(formats: Set<AdFormat>, placementId: String?, requestTime: Long, viewport: ViewGroup): Boolean
    fun getConfig(): AdConfig
    fun getShowableAds(formats: Set<AdFormat>, zoneName: String?, requestTime: Long, viewport: ViewGroup): List<AdRequest2>
}
