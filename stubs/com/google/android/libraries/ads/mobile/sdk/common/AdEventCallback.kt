// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events every shown ad reports.
package com.google.android.libraries.ads.mobile.sdk.common

interface AdEventCallback {
    fun onAdImpression() {}

    fun onAdClicked() {}

    fun onAdPaid(value: AdValue) {}
}
