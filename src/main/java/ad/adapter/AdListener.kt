package ad.adapter

import com.evmenex.vanix.platform.PlatformPaidEvent

/** Events of a shown ad view; a listener overrides those it handles. */
interface AdListener {
    fun onLoaded() {}
    fun onShown() {}
    fun onFailed(error: String) {}
    fun onImpression() {}
    fun onClicked() {}
    fun onHidden() {}
    fun onClosed() {}
    fun onDismissed() {}
    fun onPaid(event: PlatformPaidEvent) {}
    fun onPaidEvent(event: PlatformPaidEvent) = onPaid(event)
}

/** Events of a picture-in-picture ad: the same as those of an ad view. */
typealias PipListener = AdListener
