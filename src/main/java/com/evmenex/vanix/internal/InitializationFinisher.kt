package com.evmenex.vanix.internal

import app.ads.AdapterInitWaiter
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus
import app.util.StringDecoder

class InitializationFinisher(
    private val session: AdapterInitWaiter,
    private val status: InitializationStatus
) {
    fun finish() {
        session.onInitStatus(status, StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        if (session.initFinished) {
            session.initJob?.cancel()
        }
    }
}
