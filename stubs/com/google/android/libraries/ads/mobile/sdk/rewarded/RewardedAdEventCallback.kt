// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events of a shown rewarded ad.
package com.google.android.libraries.ads.mobile.sdk.rewarded

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback

interface RewardedAdEventCallback : FullScreenContentEventCallback
