package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import kotlinx.coroutines.delay

internal class DelayedInit(private val owner: AdLoadManager) {
    suspend fun run() {
        delay(250L)
        owner.adRegistry.checkPendingLoads()
    }
}
