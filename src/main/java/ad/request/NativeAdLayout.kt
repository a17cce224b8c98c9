package ad.request

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/** A native ad layout resource and the ids of its views; an id of 0 means the view is absent. */
data class NativeAdLayout(
    @LayoutRes val layoutId: Int,
    @IdRes val adViewId: Int = 0,
    @IdRes val mediaViewId: Int = 0,
    @IdRes val starRatingId: Int = 0,
    @IdRes val iconId: Int = 0,
    @IdRes val headlineId: Int,
    @IdRes val advertiserId: Int = 0,
    @IdRes val bodyId: Int,
    @IdRes val callToActionId: Int,
    @IdRes val priceId: Int = 0,
    @IdRes val adAttributionId: Int = 0
)
