package com.evmenex.vanix.internal

import com.evmenex.vanix.api.AdFormat
import ad.request.AdCallback
import app.ads.AdRequest2
import app.ads.RewardedLoader

internal class AdRequestWorker(
    val holder: RewardedLoader,
    val request: AdRequest2,
    val options: AdFormat,
) {

    suspend fun run() {
        val host = holder.host
        val adRequest = request
        val format = options

        val callback = AdCallback()
        host.manager.adReporter.queueSignal(adRequest.requestId, callback, format, adRequest.sessionId)
    }
}
