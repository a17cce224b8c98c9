package com.evmenex.vanix.internal

import app.ads.NativeAdOverlay
import kotlinx.coroutines.delay

internal class CacheCleanup(
    private val cache: NativeAdOverlay
) {
    suspend fun run() {
        delay(250L)
        cache.refreshJob = null
        cache.updateLayout()
    }
}
