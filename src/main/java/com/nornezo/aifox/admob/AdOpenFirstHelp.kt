package com.nornezo.aifox.admob

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.AdDialogHelper
import app.util.StringDecoder
import com.evmenex.vanix.SuperAd
import com.evmenex.vanix.api.SceneAdCandidateStatus
import kotlinx.coroutines.launch

/**
 * The splash and app-open ads: three app-open placements tried by priority on the first launch,
 * the normal one on later launches, a fallback, and the app-open ad on return to the app.
 */
object AdOpenFirstHelp {
    private val high = PriorityAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val mid = PriorityAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val normal = PriorityAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val fallback = PriorityAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val appOpen = PriorityAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun highPriority(): PriorityAd = high

    fun midPriority(): PriorityAd = mid

    fun normalPriority(): PriorityAd = normal

    fun loadFirstLaunchAd(context: ComponentActivity, onAdProcessComplete: () -> Unit, onProgress: ((Int) -> Unit)?) {
        high.load()
        mid.load()
        normal.load()
        fallback.load()
        context.lifecycleScope.launch(block = ShowSplashAdCoroutine(context, onProgress, onAdProcessComplete))
    }

    fun loadRegularAd(context: ComponentActivity, onAdLoadComplete: () -> Unit, onProgress: ((Int) -> Unit)?) {
        normal.load()
        context.lifecycleScope.launch(block = SplashProgressCoroutine(onProgress, context, onAdLoadComplete))
    }

    /** The app-open ad on return to the app; [callback] runs when it is over. */
    fun showAd(activity: Activity, callback: () -> Unit) {
        appOpen.showAd(activity, AdOpenFirstListener(callback))
    }

    /** The last try on the splash once the priority ads gave nothing. */
    fun showFallback(activity: Activity, callback: () -> Unit) {
        fallback.showAd(activity, ContinueOnFailCallback(callback))
    }

    /** One app-open placement of the ad config. */
    class PriorityAd(private val groupName: String) {
        fun load() {
            SuperAd.preloadAd(groupName, "", "")
        }

        fun isReady(): Boolean = SuperAd.getPlacementInfo(groupName).isReady()

        fun isLoading(): Boolean = SuperAd.getPlacementInfo(groupName).candidateList.any {
            it.status != SceneAdCandidateStatus.COOLDOWN
        }

        fun hasFailed(): Boolean = !isLoading() && !isReady()

        fun showAd(activity: Activity, listener: AdCallbacks.AdLoadListener) {
            if (!AdDialogHelper.canShowAds() || activity.isFinishing) {
                listener.onAdEvent()
                return
            }
            SuperAd.preloadAdWithCallback(groupName, "", "") { listener.onAdEvent() }
        }
    }
}
