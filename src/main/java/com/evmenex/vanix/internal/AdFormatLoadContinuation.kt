package com.evmenex.vanix.internal

import com.evmenex.vanix.api.AdFormat
import ad.request.AdCallback
import ad.request.RewardShowCallback
import app.ads.AdRequest2
import app.ads.AdSession
import app.ads.RewardedLoader

class AdFormatLoadContinuation(
    private val gate: AdSession,
    private val adFlow: RewardedLoader,
    private val request: AdRequest2,
    private val format: AdFormat,
    private val placement: String,
    private val releasable: RewardShowCallback
) {
    fun run() {
        if (!gate.finish {
                prepareAd(adFlow, request, format, placement)
            }) return
        RewardedLoader.post { notifyFailed(releasable, placement) }
    }

    private fun prepareAd(
        loader: RewardedLoader,
        adRequest: AdRequest2,
        format: AdFormat,
        placementId: String
    ) {
        RewardedLoader.post { requestAd(loader, adRequest, format, placementId) }
        RewardedLoader.remove(adRequest)
        loader.load(format)
    }

    private fun requestAd(
        loader: RewardedLoader,
        adRequest: AdRequest2,
        format: AdFormat,
        placementId: String
    ) {
        loader.host.manager.adReporter.report(adRequest.requestId, AdCallback(), format, adRequest.config.snapshot(), placementId)
    }

    private fun notifyFailed(
        callback: RewardShowCallback,
        message: String
    ) {
        callback.onFailed(message)
    }
}
