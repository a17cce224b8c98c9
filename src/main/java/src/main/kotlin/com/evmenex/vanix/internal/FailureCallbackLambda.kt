package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.util.StringDecoder

/**
 * Notify the callback that the ad failed.
 */
 class FailureCallbackLambda(private val callback: RewardShowCallback) : suspend () -> Unit {
    override suspend fun invoke() {
        callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
