package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import app.ads.AdRequest2
import app.ads.AdEventForwarder2
import app.ads.DelayedAction
import app.ads.RewardedLoader
import ad.request.AdCallback
import com.evmenex.vanix.api.AdFormat

/**
 * Reports a shown ad while the session is still active.
 * Sends the shown event, backs off the format, and notifies [onShown] once the manager confirms the ad.
 *
 * @property session checked first; nothing is reported once it is no longer active.
 * @property adHolder gives access to the ad manager.
 * @property request supplies the request id, config and ad tag.
 * @property format the format of the shown ad, used for reporting and back-off.
 * @property onShown notified when both checks pass.
 */

 internal class AdShownHandler (
    private val session: DelayedAction,
    private val adHolder: RewardedLoader,
    private val request: AdRequest2,
    private val format: AdFormat,
    private val onShown: AdEventForwarder2,
) {
    suspend fun run() {
        if (!session.isActive) return
        adHolder.host.manager.adReporter.queueRender(request.requestId, AdCallback(), format, request.sessionId)
        AdLoadManager.backOff(adHolder.host.manager, format)
        val finalConfig = adHolder.host.manager.adConfig.currentSettings()
        val monitor = adHolder.host.manager.auctionRunner
        if (monitor.recordAndCheck(request.config, finalConfig)) {
            if (AdLoadManager.checkAdAvailable(adHolder.host.manager, request.requestId, format)) {
                onShown.onRewarded()
            }
        }
    }
}
