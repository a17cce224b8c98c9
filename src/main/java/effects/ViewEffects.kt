package effects

import android.view.View

/** An entrance effect for a screen's background view: it fades in. */
object ViewEffects {

    fun applyEffect(view: View) {
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(500).start()
    }
}
