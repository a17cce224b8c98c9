package com.evmenex.vanix.internal

import app.ads.AdapterInitWaiter
import app.util.StringDecoder

suspend fun AdapterInitWaiter.DelayedRequestCoroutine() {
    kotlinx.coroutines.delay(timeoutMillis)
    finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
