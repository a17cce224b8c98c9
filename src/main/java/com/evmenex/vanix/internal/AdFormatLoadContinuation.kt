package com.evmenex.vanix.internal

import com.evmenex.vanix.api.AdFormat
import ad.request.AdCallback
import ad.request.RewardShowCallback
import app.ads.AdRequest2
import app.ads.Owner
import app.ads.AdLoadManager
import app.ads.RewardedLoader

internal class AdFormatLoadContinuation(
    private val gate: Owner,
    private val adFlow: RewardedLoader,
    private val request: AdRequest2,
    private val format: AdFormat,
    private val placement: String,
    private val releasable: RewardShowCallback
) {
    fun run() {
        if (!gate.finishWithError {
                prepareAd(adFlow, request, format, placement)
            }) return
        adFlow.launchTask { notifyFailed(releasable, placement) }
    }

    private fun prepareAd(
        loader: RewardedLoader,
        adRequest: AdRequest2,
        format: AdFormat,
        placementId: String
    ) {
        loader.launchTask { requestAd(loader, adRequest, format, placementId) }
        AdLoadManager.destroyAd(adRequest.config)
        loader.preloadFormat(format)
    }

    private fun requestAd(
        loader: RewardedLoader,
        adRequest: AdRequest2,
        format: AdFormat,
        placementId: String
    ) {
        loader.host.manager.adReporter.reportShowError(adRequest.requestId, AdCallback(), format, adRequest.adTag, placementId)
    }

    private fun notifyFailed(
        callback: RewardShowCallback,
        message: String
    ) {
        callback.onFailed(message)
    }
}
