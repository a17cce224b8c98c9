// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a native ad; the blank one has no assets and empty extras.
package com.google.android.libraries.ads.mobile.sdk.nativead

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

class NativeAd internal constructor() : Ad {
    override val responseInfo = ResponseInfo()
    val headline: String? = null
    val body: String? = null
    val advertiser: String? = null
    val callToAction: String? = null
    val icon: Image? = null
    val mediaContent: MediaContent? = null
    val extras = Bundle()
    private var eventCallback: NativeAdEventCallback? = null

    fun setAdEventCallback(callback: NativeAdEventCallback?) {
        eventCallback = callback
    }

    fun destroy() {
        eventCallback = null
    }

    class Image(val drawable: Drawable?)

    enum class NativeAdType { NATIVE }

    enum class NativeMediaAspectRatio { ANY }
}
