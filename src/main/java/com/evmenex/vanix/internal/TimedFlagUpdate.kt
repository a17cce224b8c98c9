package com.evmenex.vanix.internal

import app.ads.EventGate
import kotlinx.coroutines.delay

private suspend fun TimedFlagUpdate(
    delayMillis: Long,
    target: EventGate,
    condition: () -> Any?,
    action: () -> Any?
): Unit {
    delay(delayMillis)
    if (target.callback != null && condition() as Boolean) {
        target.finished = true
        action()
    }
}
