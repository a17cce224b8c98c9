package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import app.ads.RequestState

internal class HandleMessage(private val manager: AdLoadManager) : ((RequestState) -> Unit) {
    override fun invoke(event: RequestState) = manager.handleMessage(event)
}
