package com.evmenex.vanix.internal

import app.ads.AdSessionState
import app.ads.PipAdLoader
import app.util.StringDecoder
import java.util.concurrent.CancellationException

internal class TimedAdLoadLambda(
    private val handler: PipAdLoader,
    private val cache: AdSessionState,
    private val action: suspend () -> Unit,
    private val timeoutMillis: Long,
) {

    suspend fun run() {
        val s = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        try {
            // Only run while this state is still the pending request.
            if (handler.pendingRequest !== cache) return
            action()
        } catch (e: CancellationException) {
            handler.onTimeout(timeoutMillis, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            throw e
        } catch (e: Exception) {
            handler.onTimeout(timeoutMillis, StringBuilder(s).append(e.message).toString())
        } finally {
            cache.loadedAd = null
        }
    }
}
