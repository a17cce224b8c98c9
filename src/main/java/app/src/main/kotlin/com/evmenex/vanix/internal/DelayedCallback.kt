package com.evmenex.vanix.internal

import app.ads.Attempt
import kotlinx.coroutines.delay

class DelayedCallback(
    private val owner: Attempt,
    private val callback: () -> Unit
) {
    suspend fun run() {
        delay(owner.schedule.delayMillis)
        callback()
    }
}
