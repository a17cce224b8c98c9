package com.evmenex.vanix.internal

import app.ads.DelayedAction
import app.util.StringDecoder

suspend fun delayedCheckCoroutine(
    delayMs: Long,
    action: DelayedAction,
    tag: StringForwarder2,
) {
    kotlinx.coroutines.delay(delayMs)
    if (action.isActive) tag.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
