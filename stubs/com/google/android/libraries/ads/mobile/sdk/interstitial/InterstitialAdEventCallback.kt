// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events of a shown interstitial ad.
package com.google.android.libraries.ads.mobile.sdk.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback

interface InterstitialAdEventCallback : FullScreenContentEventCallback
