// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events of a full-screen ad (app open, interstitial, rewarded).
package com.google.android.libraries.ads.mobile.sdk.common

interface FullScreenContentEventCallback : AdEventCallback {
    fun onAdShowedFullScreenContent() {}

    fun onAdDismissedFullScreenContent() {}

    fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {}
}
