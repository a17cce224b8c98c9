// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events of a picture-in-picture ad.
package com.google.android.libraries.ads.mobile.sdk.pip

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError

interface PictureInPictureAdEventCallback : AdEventCallback {
    fun onAdShown() {}

    fun onAdHidden() {}

    fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {}
}
