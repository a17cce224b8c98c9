package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.ads.RewardedLoader
import app.util.StringDecoder

internal class DeferredFailureNotifier(
    private val dispatcher: RewardedLoader,
    private val callback: RewardShowCallback
) {
    fun execute() {
        dispatcher.runSafely { notifyFailure(callback) }
    }

    companion object {
        fun notifyFailure(callback: RewardShowCallback) {
            callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
