package ui.popup

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/** While started, pulses the reveal target of every visible, active lock item of [recyclerView] once per interval. */
class CountdownManager(private val recyclerView: RecyclerView) {

    interface PlaybackHost {
        fun getContainer(): ConstraintLayout

        fun getRevealTarget(): View

        fun isPlaybackEnabled(): Boolean = true

        fun isPlaybackActive(): Boolean
    }

    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            playVisibleHosts()
            recyclerView.postDelayed(this, INTERVAL_MS)
        }
    }

    fun start() {
        if (running) return
        running = true
        recyclerView.postDelayed(tick, INTERVAL_MS)
    }

    fun stop() {
        running = false
        recyclerView.removeCallbacks(tick)
    }

    private fun playVisibleHosts() {
        for (i in 0 until recyclerView.childCount) {
            val host = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? PlaybackHost ?: continue
            if (!host.isPlaybackEnabled() || !host.isPlaybackActive()) continue
            val target = host.getRevealTarget()
            target.animate().cancel()
            target.animate().scaleX(PULSE_SCALE).scaleY(PULSE_SCALE).setDuration(PULSE_MS)
                .withEndAction { target.animate().scaleX(1f).scaleY(1f).setDuration(PULSE_MS).start() }
                .start()
        }
    }

    companion object {
        private const val INTERVAL_MS = 3000L
        private const val PULSE_MS = 300L
        private const val PULSE_SCALE = 1.08f
    }
}
