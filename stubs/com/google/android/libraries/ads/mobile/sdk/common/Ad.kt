// Stand-in for the next-gen Google Mobile Ads SDK (not served here): what every loaded ad has.
package com.google.android.libraries.ads.mobile.sdk.common

interface Ad {
    val responseInfo: ResponseInfo
}
