package com.evmenex.vanix.internal

import app.ads.WebAdHandler

internal class FailureForwarder(private val handler: WebAdHandler) : ((String) -> Unit) {
    override fun invoke(reason: String) = handler.onFailed(reason)
}
