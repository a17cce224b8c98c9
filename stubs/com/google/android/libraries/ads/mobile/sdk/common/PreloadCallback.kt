// Stand-in for the next-gen Google Mobile Ads SDK (not served here): what a preloader reports, per preload id.
package com.google.android.libraries.ads.mobile.sdk.common

interface PreloadCallback {
    fun onAdPreloaded(preloadId: String, responseInfo: ResponseInfo) {}

    fun onAdFailedToPreload(preloadId: String, error: LoadAdError) {}

    fun onAdsExhausted(preloadId: String) {}
}
