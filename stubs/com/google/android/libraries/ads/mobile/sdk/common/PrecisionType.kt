// Stand-in for the next-gen Google Mobile Ads SDK (not served here): how precise an AdValue is.
package com.google.android.libraries.ads.mobile.sdk.common

enum class PrecisionType { UNKNOWN }
