package com.evmenex.vanix.internal

private suspend fun CallbackInvokeSuspend(action: () -> Any?): Unit {
    action()
}
