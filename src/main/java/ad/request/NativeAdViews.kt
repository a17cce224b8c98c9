package ad.request

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * Views that make up a native ad layout. The root, headline, call-to-action and advertiser views
 * are required; the rest are optional.
 */
data class NativeAdViews(
    val root: View,
    val iconContainer: View?,
    val mediaContainer: View? = null,
    val iconImage: ImageView? = null,
    val headlineText: TextView,
    val bodyText: TextView?,
    val callToActionText: TextView,
    val advertiserText: TextView,
    val priceText: TextView? = null,
    val ratingView: View? = null,
    val starRatingView: View? = null,
    val closeButton: View? = null,
)
