package com.evmenex.vanix.internal

import android.os.SystemClock
import ad.request.AdLoadCallback2
import app.ads.AdLoadManager
import logging.AdLogger
import app.util.StringDecoder

internal class TimedFetchAction(
    private val owner: AdLoadManager,
    private val name: String,
    private val timeout: Long,
    private val callback: AdLoadCallback2,
) {
    suspend fun execute() {
        val started = SystemClock.elapsedRealtime()
        // null means the ad loaded, otherwise it is the failure reason
        val failureReason = owner.awaitAdLoaded(name, timeout)
        val elapsed = SystemClock.elapsedRealtime() - started
        if (failureReason == null) {
            AdLogger.reportChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + elapsed)
            callback.onLoaded()
        } else {
            AdLogger.reportChannel.error(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + failureReason + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + elapsed)
            callback.onFailed(failureReason)
        }
    }
}
