package com.evmenex.vanix.internal

import android.os.SystemClock

/**
 * Elapsed-realtime clock reference.
 */
 object ElapsedRealtimeRef : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
