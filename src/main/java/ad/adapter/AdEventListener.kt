package ad.adapter

import com.evmenex.vanix.platform.PlatformPaidEvent

/** Events of one ad from load to close; a listener overrides those it handles. */
interface AdEventListener {
    fun onFailed(reason: String)
    fun onShown()

    fun onStarted() {}
    fun onLoaded() {}
    fun onImpression() {}
    fun onClicked() {}
    fun onDismissed() {}
    fun onClosed() {}
    fun onRewarded() {}
    fun onRewardEarned() {}
    fun onPaid(event: PlatformPaidEvent) = onPaidEvent(event)
    fun onPaidEvent(event: PlatformPaidEvent) {}
    fun scheduleShow() {}
    fun onRetryShow() {}
    fun onStopped(reason: String) {}
    fun onCloseRequested() {}
    fun onAutoDismissed() {}
    fun onAdLoaded() {}
    fun onAdPresented() {}
    fun onAdDisplayed() {}
    fun onAdVisible() {}
    fun onAdImpression() {}
    fun onAdRefresh() {}
    fun onAdOpened() {}
    fun onAdClicked() {}
    fun onAdCompleted() {}
    fun onAdRewarded() {}
    fun onAdClosed() {}
    fun onAdDismissed() {}
}
