package com.evmenex.vanix.internal

import ad.request.RewardShowCallback
import app.util.StringDecoder

suspend fun RewardShowCallback.FailureNotifyCoroutine() {
    onFailed(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
