package app.ui

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

object PopupHelper {

    fun restoreWindowAlpha(activity: Activity) {
        val params = activity.window.attributes
        params.alpha = 1.0f
        activity.window.attributes = params
    }

    fun restoreWindowAlphaThen(activity: Activity, onDismiss: (() -> Unit)?) {
        val params = activity.window.attributes
        params.alpha = 1.0f
        activity.window.attributes = params
        onDismiss?.invoke()
    }

    fun createPopupFromLayout(layoutRes: Int, activity: Activity): PopupWindow {
        val view = activity.layoutInflater.inflate(layoutRes, null)
        val popup = PopupWindow(view, -1, -1)
        popup.isFocusable = true
        popup.isOutsideTouchable = true

        val windowParams = activity.window.attributes
        windowParams.alpha = 0.5f
        activity.window.attributes = windowParams

        popup.setOnDismissListener { restoreWindowAlpha(activity) }
        return popup
    }

    fun createPopupForView(
        view: View,
        activity: Activity,
        onDismiss: (() -> Unit)?
    ): PopupWindow {
        val popup = PopupWindow(view, -1, -1)
        popup.isFocusable = true
        popup.isOutsideTouchable = true

        val windowParams = activity.window.attributes
        windowParams.alpha = 0.5f
        activity.window.attributes = windowParams

        popup.setOnDismissListener { restoreWindowAlphaThen(activity, onDismiss) }
        return popup
    }
}
