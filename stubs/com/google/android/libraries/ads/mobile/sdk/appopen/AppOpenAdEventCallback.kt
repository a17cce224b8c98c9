// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events of a shown app open ad.
package com.google.android.libraries.ads.mobile.sdk.appopen

import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentEventCallback

interface AppOpenAdEventCallback : FullScreenContentEventCallback
