package com.evmenex.vanix.internal

import app.ads.AdEventDispatcher2

internal class FailureForwardRef(
    private val dispatcher: AdEventDispatcher2,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        dispatcher.onFailed(p1)
    }
}
