package com.evmenex.vanix.internal

private suspend fun Function1InvokeSuspend(block: suspend () -> Any?): Unit {
    block()
}
