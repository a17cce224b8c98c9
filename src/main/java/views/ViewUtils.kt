package views

import android.util.TypedValue
import android.view.View

object ViewUtils {
    /** Gives [view] the theme's borderless ripple as its foreground. */
    fun applyRipple(view: View) {
        val value = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)
        view.foreground = view.context.getDrawable(value.resourceId)
    }
}
