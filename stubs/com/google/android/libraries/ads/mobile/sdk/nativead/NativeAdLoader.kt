// Stand-in for the next-gen Google Mobile Ads SDK (not served here): loads native ads; every load succeeds with a blank one.
package com.google.android.libraries.ads.mobile.sdk.nativead

import com.google.android.libraries.ads.mobile.sdk.common.Blank

object NativeAdLoader {
    fun load(request: NativeAdRequest, callback: NativeAdLoaderCallback) =
        Blank.post { callback.onNativeAdLoaded(NativeAd()) }
}
