package com.evmenex.vanix.internal

import app.ads.AdLoadManager

internal class RetryAllReference(adLoadManager: AdLoadManager) : () -> Unit {
    private val receiver: Any = adLoadManager
    override fun invoke() = (receiver as AdLoadManager).retryAll()
}
