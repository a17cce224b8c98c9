package com.evmenex.vanix.internal

import ad.request.Event
import kotlinx.coroutines.delay

/**
 * Polls [supplier] every 50 ms until it returns a non-null [Event].
 */
internal class PollUntilNonNull(private val supplier: () -> Event?) {
    tailrec suspend fun poll(): Event {
        val first = supplier()
        if (first != null) return first
        delay(50)
        return poll()
    }
}
