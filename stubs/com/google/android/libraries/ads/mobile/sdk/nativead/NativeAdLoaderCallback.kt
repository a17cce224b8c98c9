// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the result of a native load.
package com.google.android.libraries.ads.mobile.sdk.nativead

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError

interface NativeAdLoaderCallback {
    fun onNativeAdLoaded(ad: NativeAd) {}

    fun onAdFailedToLoad(error: LoadAdError) {}
}
