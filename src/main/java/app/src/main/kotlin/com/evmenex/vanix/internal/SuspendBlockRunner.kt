package com.evmenex.vanix.internal

class SuspendBlockRunner(
    private val block: LoadAndShowAdCoroutine
) {
    suspend fun run() {
        block()
    }
}
