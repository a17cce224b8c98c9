package ad.request

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Views that make up a native ad layout. The root, headline, body and call-to-action views
 * are required; the rest are optional.
 */
data class NativeAdViews(
    val root: View,
    val mediaView: View? = null,
    val starRatingView: View? = null,
    val icon: ImageView? = null,
    val headline: TextView,
    val advertiser: TextView? = null,
    val body: TextView,
    val cta: TextView,
    val priceView: TextView? = null,
    val adAttributionView: View? = null,
    val adChoicesView: View? = null,
    /** Closes the ad when it is shown in an overlay. */
    val closeButton: View? = null,
    /** Part of the layout hidden while the ad is shown in an overlay. */
    val nativeContainer: View? = null,
    /** Collapses a collapsible native ad when clicked. */
    val surface: View? = null,
) {
    val rootView: View get() = root
    val iconView: ImageView? get() = icon
    val headlineView: TextView get() = headline
    val advertiserView: TextView? get() = advertiser
    val bodyView: TextView get() = body
    val callToActionView: TextView get() = cta
}
