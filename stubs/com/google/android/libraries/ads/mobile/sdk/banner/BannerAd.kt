// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a banner ad; every load succeeds with a blank one whose view is a plain View.
package com.google.android.libraries.ads.mobile.sdk.banner

import android.app.Activity
import android.view.View
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.Blank
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

class BannerAd private constructor() : Ad {
    override val responseInfo = ResponseInfo()
    private var eventCallback: BannerAdEventCallback? = null
    private var refreshCallback: BannerAdRefreshCallback? = null
    private var view: View? = null

    fun setAdEventCallback(callback: BannerAdEventCallback?) {
        eventCallback = callback
    }

    fun setBannerAdRefreshCallback(callback: BannerAdRefreshCallback?) {
        refreshCallback = callback
    }

    /** The same blank view on every call until [destroy]. */
    fun getView(activity: Activity): View = view ?: View(activity).also { view = it }

    fun destroy() {
        eventCallback = null
        refreshCallback = null
        view = null
    }

    companion object {
        fun load(request: BannerAdRequest, callback: AdLoadCallback<BannerAd>) = Blank.load(callback, BannerAd())
    }
}
