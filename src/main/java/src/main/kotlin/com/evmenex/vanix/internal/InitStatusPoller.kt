package com.evmenex.vanix.internal

import android.os.SystemClock
import app.ads.AdapterInitWaiter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logging.AdLogger
import app.util.StringDecoder

/**
 * Poll the Google Mobile Ads initialization status until it finishes or times out.
 */
 internal class InitStatusPoller(private val tracker: AdapterInitWaiter) {
    suspend fun poll(){
        if (tracker.initFinished) return
        delay(50L)
        while (true) {
            val status = withContext(Dispatchers.Default) { InitStatusFetcher().fetch() }
            if (status != null) {
                tracker.onInitStatus(status, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromSdkCallback = false)
            }
            val elapsedMs = SystemClock.elapsedRealtime() - tracker.startTimeMillis
            // Give up after the configured timeout, but never before 60 seconds.
            if (elapsedMs >= maxOf(tracker.timeoutMillis, 60_000L)) {
                AdLogger.instance.reportChannel.log(
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$elapsedMs${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                )
                return
            }
            if (tracker.initFinished) return
            delay(50L)
        }
    }
}
