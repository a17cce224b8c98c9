// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the result of a load.
package com.google.android.libraries.ads.mobile.sdk.common

interface AdLoadCallback<in T> {
    fun onAdLoaded(ad: T) {}

    fun onAdFailedToLoad(error: LoadAdError) {}
}
