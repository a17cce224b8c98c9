package com.evmenex.vanix.internal

import app.ads.AdInstanceFactory
import app.ads.DelayedAction
import kotlinx.coroutines.delay
import app.util.StringDecoder

/**
 * Flag an ad action as timed out if it has not started by timeoutMillis.
 */
 internal class DelayedTimeoutJob(
    private val timeoutMillis: Long,
    private val clock: AdInstanceFactory,
    private val timer: DelayedAction,
    private val onTimeout: (String) -> Unit,
) {
    suspend fun run() {
        val remaining = timeoutMillis - (clock.provider.invoke() - timer.createdAt)
        delay(remaining.coerceAtLeast(0L))
        if (timer.isActive && !timer.hasStarted()) {
            onTimeout(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
