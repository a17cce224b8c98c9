package com.evmenex.vanix.internal

import app.ads.DeferredAdListener

internal class ErrorForwardRef(private val listener: DeferredAdListener) : (String) -> Unit {
    override fun invoke(p1: String) {
        listener.onFailed(p1)
    }
}
