package com.evmenex.vanix.internal

import app.ads.AdLoadManager
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.StringDecoder

class LaunchAdRequestReference(adLoadManager: AdLoadManager) : FunctionReferenceImpl(
    2,
    adLoadManager,
    AdLoadManager::class.java,
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    0
), (String, suspend CoroutineScope.() -> Unit) -> Unit {
    override fun invoke(s: String, f: suspend CoroutineScope.() -> Unit) {
        val manager = receiver as AdLoadManager
        manager.scope.launch(block = ConfigLoader(s, manager, f))
    }
}
