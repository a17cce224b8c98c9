package ad.request

import android.content.Context
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform

/** Builds the app's native ad views for a platform, format and placement. */
interface AdFactory {
    fun createAdFor(context: Context, platform: AdPlatform, format: AdFormat, placement: String): NativeAdViews?

    fun create(context: Context, platform: AdPlatform, format: AdFormat, placement: String): NativeAdViews? =
        createAdFor(context, platform, format, placement)

    fun supports(platform: AdPlatform, format: AdFormat, placement: String): Boolean = true
}
