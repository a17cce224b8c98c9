package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.ads.RewardedLoader
import app.util.StringDecoder

class DeferredFailureNotifier(
    private val dispatcher: RewardedLoader,
    private val callback: RewardShowCallback
) {
    fun execute() {
        RewardedLoader.runSafely { notifyFailure(callback) }
    }

    companion object {
        fun notifyFailure(callback: RewardShowCallback) {
            callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
