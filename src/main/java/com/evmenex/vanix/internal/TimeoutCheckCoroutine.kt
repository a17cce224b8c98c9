package com.evmenex.vanix.internal

import app.ads.AdInstanceFactory
import app.ads.DelayedAction
import app.util.StringDecoder

internal suspend fun TimeoutCheckCoroutine(
    currentTimeByCurrentTimeUsecase: AdInstanceFactory,
    initialCurrentTimeMs: Long,
    action: DelayedAction,
    tag: (String) -> Unit,
) {
    val now = currentTimeByCurrentTimeUsecase.provider.invoke()
    val delayMillis = (3000L - now + initialCurrentTimeMs).coerceAtLeast(0L)
    kotlinx.coroutines.delay(delayMillis)
    if (action.isActive) tag(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
