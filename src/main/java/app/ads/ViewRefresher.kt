package app.ads

import android.os.SystemClock
import app.util.StringDecoder
import com.evmenex.vanix.ui.DualFullscreenNativeActivity

class ViewRefresher(
    private val activity: DualFullscreenNativeActivity
) : Runnable {

    override fun run() {
        val activity = activity
        if (!activity.resumed || activity.viewModel.value.finished) return
        if (activity.destroyed || !activity.adShowing || activity.interactionLocked) return
        activity.updateControls()
        val state = activity.viewModel.value
        val stats = state.stats
        val now = SystemClock.elapsedRealtime()
        if (stats.mode == 0 && stats.window.isEnabled() && stats.elapsedSince(now) >= stats.window.getDurationMillis()) {
            activity.startDismiss(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Keep polling every 50 ms until interaction gets locked
        if (!activity.interactionLocked) {
            activity.controlButton.postDelayed(this, 50L)
        }
    }
}
