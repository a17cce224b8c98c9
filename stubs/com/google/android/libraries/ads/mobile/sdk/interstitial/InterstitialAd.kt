// Stand-in for the next-gen Google Mobile Ads SDK (not served here): an interstitial ad; every load succeeds with a blank one.
package com.google.android.libraries.ads.mobile.sdk.interstitial

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.Blank
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

class InterstitialAd private constructor() : Ad {
    override val responseInfo = ResponseInfo()
    private var eventCallback: InterstitialAdEventCallback? = null
    private var immersiveMode = false

    fun setAdEventCallback(callback: InterstitialAdEventCallback?) {
        eventCallback = callback
    }

    fun setImmersiveMode(enabled: Boolean) {
        immersiveMode = enabled
    }

    /** Reports shown, impression and dismissed, in that order. */
    fun show(activity: Activity) = Blank.show(eventCallback)

    fun destroy() {
        eventCallback = null
    }

    companion object {
        fun load(request: AdRequest, callback: AdLoadCallback<InterstitialAd>) = Blank.load(callback, InterstitialAd())
    }
}
