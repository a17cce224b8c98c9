package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.ads.AdSession
import app.ads.RewardedLoader

class CleanupContinuation(
    private val gate: AdSession,
    private val adFlow: RewardedLoader,
    private val releasable: RewardShowCallback
) {
    fun run() {
        if (!AdSession.close(gate)) return
        RewardedLoader.post { releaseResource(releasable) }
    }

    private fun releaseResource(releasable: RewardShowCallback) {
        releasable.onClosed()
    }
}
