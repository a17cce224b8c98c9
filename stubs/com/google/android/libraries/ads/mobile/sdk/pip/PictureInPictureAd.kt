// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a picture-in-picture ad; every load succeeds with a blank one.
package com.google.android.libraries.ads.mobile.sdk.pip

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.Blank
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

class PictureInPictureAd private constructor() : Ad {
    override val responseInfo = ResponseInfo()
    private var eventCallback: PictureInPictureAdEventCallback? = null
    private var options: PictureInPictureAdOptions? = null

    fun setAdEventCallback(callback: PictureInPictureAdEventCallback?) {
        eventCallback = callback
    }

    /** Reports shown, then impression. */
    fun show(activity: Activity, options: PictureInPictureAdOptions) {
        this.options = options
        val callback = eventCallback
        Blank.post {
            callback?.onAdShown()
            callback?.onAdImpression()
        }
    }

    /** Reports hidden if the ad is showing. */
    fun hide() {
        if (options == null) return
        options = null
        val callback = eventCallback
        Blank.post { callback?.onAdHidden() }
    }

    companion object {
        fun load(request: PictureInPictureAdRequest, callback: AdLoadCallback<PictureInPictureAd>) =
            Blank.load(callback, PictureInPictureAd())
    }
}
