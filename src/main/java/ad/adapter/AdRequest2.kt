package ad.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.config.FullscreenConfig
import ad.request.AdPlacement
import ad.request.NativeAdViews

/** A loaded ad, ready to show or to build its view. */
interface AdRequest2 {
    val response: Snapshot
    val price: Double?
    val info: TimedValue?
    val networkName: String?
    val expiry: Long
    val adUnitId: String
    val priority: Int
    val format: AdFormat
    val platform: AdPlatform

    fun loadAd(activity: Activity, config: FullscreenConfig?, request: AdPlacement?, listener: AdEventListener)

    fun createView(context: Context, adCallback: AdListener, viewContainer: NativeAdViews?): View?

    fun destroy()

    /** Whether the ad is drawn into the app's own [NativeAdViews] rather than a view of its own. */
    fun isVisible(): Boolean = format == AdFormat.NATIVE
}

typealias AdLoader = AdRequest2
