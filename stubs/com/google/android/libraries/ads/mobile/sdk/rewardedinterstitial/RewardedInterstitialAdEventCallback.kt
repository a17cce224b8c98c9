// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events of a shown rewarded interstitial ad.
package com.google.android.libraries.ads.mobile.sdk.rewardedinterstitial

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback

interface RewardedInterstitialAdEventCallback : FullScreenContentEventCallback
