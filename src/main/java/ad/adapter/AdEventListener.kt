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

    /** The ad of request [requestId] was put into the slot's view. */
    fun bind(requestId: String) {}
    /** The impression of request [requestId] was recorded. */
    fun notifyRequest(requestId: String) {}
    /** Request [requestId] was dropped before its ad was shown (the slot collapsed). */
    fun cancel(requestId: String) {}
}
