// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events of a shown banner, with its app events.
package com.google.android.libraries.ads.mobile.sdk.banner

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback

interface BannerAdEventCallback : AdEventCallback {
    fun onAppEvent(name: String, data: String) {}
}
