// Stand-in for the next-gen Google Mobile Ads SDK (not served here): told when a banner loads its next ad (the blank banner never refreshes).
package com.google.android.libraries.ads.mobile.sdk.banner

interface BannerAdRefreshCallback {
    fun onAdRefreshed() {}
}
