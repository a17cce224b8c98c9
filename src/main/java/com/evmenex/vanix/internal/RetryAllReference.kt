package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util.StringDecoder

class RetryAllReference(adLoadManager: AdLoadManager) : FunctionReferenceImpl(
    0,
    adLoadManager,
    AdLoadManager::class.java,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    0
), () -> Unit {
    override fun invoke() = (receiver as AdLoadManager).retryAll()
}
