package com.evmenex.vanix.internal

import app.ads.ActivityTracker2
import app.ads.DelayedAction
import app.util.StringDecoder

suspend fun TimeoutCheckCoroutine(
    currentTimeByCurrentTimeUsecase: ActivityTracker2,
    initialCurrentTimeMs: Long,
    action: DelayedAction,
    tag: (String) -> Unit,
) {
    val now = currentTimeByCurrentTimeUsecase.timeSource.invoke()
    val delayMillis = (3000L - now + initialCurrentTimeMs).coerceAtLeast(0L)
    kotlinx.coroutines.delay(delayMillis)
    if (action.isActive) tag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
