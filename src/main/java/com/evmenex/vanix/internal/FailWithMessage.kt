package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.util.StringDecoder

internal class FailWithMessage(private val callback: RewardShowCallback) {
    fun run() {
        callback.onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
