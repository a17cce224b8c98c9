package com.evmenex.vanix.internal

import ad.request.Event
import app.ads.TimedLoader
import kotlinx.coroutines.withTimeoutOrNull
import app.util.StringDecoder
import java.util.concurrent.CancellationException

internal class TimeoutCall(
    private val holder: TimedLoader,
    private val timeoutMs: Long,
    private val block: () -> Event?,
) {
    suspend fun run() {
        try {
            // null when the timeout elapsed before the block produced an event
            val outcome = withTimeoutOrNull(timeoutMs) { PollUntilNonNull(block).poll() }
            holder.errorResult = outcome ?: Event.Closed
        } catch (rethrown: CancellationException) {
            throw rethrown
        } catch (caught: Exception) {
            holder.errorResult = Event.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + caught.javaClass.simpleName + ':' + caught.message)
        }
    }
}
