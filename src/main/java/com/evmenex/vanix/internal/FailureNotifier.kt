package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.util.StringDecoder

class FailureNotifier(private val callback: RewardShowCallback) {
    fun notifyFailure() {
        callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
