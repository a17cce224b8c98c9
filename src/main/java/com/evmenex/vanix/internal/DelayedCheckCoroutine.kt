package com.evmenex.vanix.internal

import app.ads.DelayedAction
import app.util.StringDecoder

internal suspend fun DelayedCheckCoroutine(
    delayMs: Long,
    action: DelayedAction,
    tag: StringForwarder,
) {
    kotlinx.coroutines.delay(delayMs)
    if (action.isActive) tag.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
