package com.evmenex.vanix.internal

import ad.request.AdCallback
import ad.request.RewardShowCallback
import app.ads.AdRequest2
import app.ads.DelayedAction
import app.ads.RewardedLoader
import com.evmenex.vanix.api.AdFormat

internal class ShowAdLambda(
    private val gate: DelayedAction,
    private val controller: RewardedLoader,
    private val adState: AdRequest2,
    private val format: AdFormat,
    private val listener: RewardShowCallback,
) {

    private fun notifyShown(target: RewardShowCallback) = target.onShown()

    private fun notifyImpression(controller: RewardedLoader, adState: AdRequest2, format: AdFormat) {
        controller.host.manager.adReporter.queueExchange(adState.requestId, AdCallback(), format, adState.sessionId)
    }

    fun run() {
        if (!gate.markStarted()) return
        controller.runSafely { notifyImpression(controller, adState, format) }
        controller.runSafely { notifyShown(listener) }
    }
}
