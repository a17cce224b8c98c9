// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the value of a paid event.
package com.google.android.libraries.ads.mobile.sdk.common

class AdValue(val valueMicros: Long, val currencyCode: String, val precisionType: PrecisionType)
