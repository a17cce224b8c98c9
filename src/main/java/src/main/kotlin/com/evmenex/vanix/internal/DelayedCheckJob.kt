package com.evmenex.vanix.internal

import app.ads.AdViewManager
import app.ads.PendingAd
import kotlinx.coroutines.delay
import app.util.StringDecoder

/**
 * After the configured timeout (at least 5 seconds), remove the pending entry for [key]
 * if it is still the expected one.
 */
 internal class DelayedCheckJob(
    private val manager: AdViewManager,
    private val key: String,
    private val expected: PendingAd,
) {
    suspend fun run() {
        val adManager = manager.adManager
        val cfgTimeout = adManager.getConfig().getSettings().timeoutMillis
        delay(cfgTimeout.coerceAtLeast(5000L))
        val current = manager.pendingAds[key]
        if (current !== expected) {
            return
        }
        manager.removePending(key, expected, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }
}
