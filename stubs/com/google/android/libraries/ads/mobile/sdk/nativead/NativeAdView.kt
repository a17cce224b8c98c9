// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the frame of a native ad: a plain FrameLayout that remembers its asset views and ad.
package com.google.android.libraries.ads.mobile.sdk.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView

class NativeAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var adChoicesView: AdChoicesView? = null
    private var headlineView: View? = null
    private var iconView: View? = null
    private var advertiserView: View? = null
    private var bodyView: View? = null
    private var callToActionView: View? = null
    private var nativeAd: NativeAd? = null
    private var mediaView: MediaView? = null

    fun setAdChoicesView(view: AdChoicesView?) {
        adChoicesView = view
    }

    fun setHeadlineView(view: View?) {
        headlineView = view
    }

    fun setIconView(view: View?) {
        iconView = view
    }

    fun setAdvertiserView(view: View?) {
        advertiserView = view
    }

    fun setBodyView(view: View?) {
        bodyView = view
    }

    fun setCallToActionView(view: View?) {
        callToActionView = view
    }

    fun registerNativeAd(ad: NativeAd, mediaView: MediaView?) {
        nativeAd = ad
        this.mediaView = mediaView
    }
}
