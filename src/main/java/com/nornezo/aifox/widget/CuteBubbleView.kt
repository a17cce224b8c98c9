package com.nornezo.aifox.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A small hint bubble: [startCountdown] shows it and hides it again when the time is up.
 */
class CuteBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val hideRunnable = Runnable { visibility = GONE }

    /**
     * Show the bubble for [durationMillis] milliseconds; a new call restarts the countdown.
     */
    fun startCountdown(durationMillis: Long) {
        removeCallbacks(hideRunnable)
        visibility = VISIBLE
        postDelayed(hideRunnable, durationMillis)
    }
}
