package com.evmenex.vanix.internal

import ads.CoroutineDelayHolder
import kotlinx.coroutines.delay

class DelayedNotifier(
    private val state: CoroutineDelayHolder,
    private val callback: () -> Unit
) {
    suspend fun run() {
        delay(state.delayMillis)
        if (state.config != null) callback.invoke()
    }
}
