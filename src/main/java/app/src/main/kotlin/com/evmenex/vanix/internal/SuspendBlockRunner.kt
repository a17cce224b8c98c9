package com.evmenex.vanix.internal

import kotlinx.coroutines.CoroutineScope

class SuspendBlockRunner(
    private val block: LoadAndShowAdCoroutine
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}
