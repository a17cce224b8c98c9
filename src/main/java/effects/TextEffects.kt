package effects

import android.view.View
import android.widget.TextView

/** Entrance animations for a text or a button: it fades in over the given time. */
object TextEffects {

    fun animateText(view: TextView, duration: Long) {
        animateIn(view, duration)
    }

    fun animateIn(view: View, duration: Long) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(duration).start()
    }

    // Stops a running entrance (a recycled row) and shows the view as it is
    fun clear(view: View) {
        view.animate().cancel()
        view.alpha = 1f
    }
}
