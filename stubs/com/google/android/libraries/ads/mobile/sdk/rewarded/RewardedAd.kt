// Stand-in for the next-gen Google Mobile Ads SDK (not served here): a rewarded ad; every load succeeds with a blank one.
package com.google.android.libraries.ads.mobile.sdk.rewarded

import android.app.Activity
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.common.Blank
import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo

class RewardedAd private constructor() : Ad {
    override val responseInfo = ResponseInfo()
    private var eventCallback: RewardedAdEventCallback? = null
    private var immersiveMode = false

    fun setAdEventCallback(callback: RewardedAdEventCallback?) {
        eventCallback = callback
    }

    fun setImmersiveMode(enabled: Boolean) {
        immersiveMode = enabled
    }

    /** Reports shown and impression, hands [onUserEarnedReward] the reward, then reports dismissed. */
    fun show(activity: Activity, onUserEarnedReward: (RewardItem) -> Unit) =
        Blank.show(eventCallback) { onUserEarnedReward(RewardItem()) }

    fun destroy() {
        eventCallback = null
    }

    companion object {
        fun load(request: AdRequest, callback: AdLoadCallback<RewardedAd>) = Blank.load(callback, RewardedAd())
    }
}
