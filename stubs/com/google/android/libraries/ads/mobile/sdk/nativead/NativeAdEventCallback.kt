// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the events of a shown native ad.
package com.google.android.libraries.ads.mobile.sdk.nativead

import com.google.android.libraries.ads.mobile.sdk.common.AdEventCallback

interface NativeAdEventCallback : AdEventCallback
