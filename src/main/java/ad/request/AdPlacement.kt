package ad.request

import android.content.Context
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform

/** Binds a placement id to a factory that creates the ad's views. */
data class AdPlacement(
    val placementId: String,
    val loader: AdFactory,
) {
    fun createViews(context: Context, platform: AdPlatform, format: AdFormat): NativeAdViews? =
        loader.create(context, platform, format, placementId)
}
