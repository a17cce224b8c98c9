package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import app.util.StringDecoder

internal class ResetStateRef(private val manager: AdLoadManager) : () -> Unit {
    override fun invoke() {
        manager.logError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        manager.destroyForFormats(AdLoadManager.loadOrder.toSet())
    }
}
