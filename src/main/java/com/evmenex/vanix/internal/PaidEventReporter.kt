package com.evmenex.vanix.internal

import ad.request.AdCallback
import app.ads.AdRequest2
import app.ads.RewardedLoader
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.platform.PlatformPaidEvent

internal class PaidEventReporter(
    private val controller: RewardedLoader,
    private val adState: AdRequest2,
    private val format: AdFormat,
    private val event: PlatformPaidEvent,
) {

    fun report() {
        controller.host.manager.adReporter.onPaidEvent(adState, AdCallback(), event)
    }
}
