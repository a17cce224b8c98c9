package com.evmenex.vanix.internal

import android.os.Handler
import android.os.Looper

/** A one-shot main-thread timer for a view group; a new schedule replaces the previous one. */
class TimerHandle {
    private val handler = Handler(Looper.getMainLooper())
    private var pending: Runnable? = null

    fun schedule(delayMillis: Long, block: () -> Unit) {
        cancel()
        val r = Runnable { pending = null; block() }
        pending = r
        handler.postDelayed(r, delayMillis)
    }

    fun cancel() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
