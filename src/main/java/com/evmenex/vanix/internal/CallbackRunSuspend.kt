package com.evmenex.vanix.internal

private suspend fun CallbackRunSuspend(block: () -> Any?): Unit {
    block()
}
