package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.ads.Owner
import app.ads.RewardedLoader

internal class CleanupContinuation(
    private val gate: Owner,
    private val adFlow: RewardedLoader,
    private val releasable: RewardShowCallback
) {
    fun run() {
        if (!gate.finishWithError {}) return
        adFlow.launchTask { releaseResource(releasable) }
    }

    private fun releaseResource(releasable: RewardShowCallback) {
        releasable.onClosed()
    }
}
