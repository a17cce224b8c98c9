package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.ads.AdEventForwarder2
import app.ads.RewardedLoader

internal class DismissOnceLambda(
    private val ownerState: AdEventForwarder2,
    private val controller: RewardedLoader,
    private val listener: RewardShowCallback,
) {

    private fun dismissListener(target: RewardShowCallback) = target.onRewarded()

    fun run() {
        // Deliver the callback at most once.
        if (ownerState.dispatched) return
        ownerState.dispatched = true
        controller.runSafely { dismissListener(listener) }
    }
}
