package app.ads

import android.view.View
import android.view.ViewTreeObserver

data class LayoutWatcher(
    val preDrawListener: ViewTreeObserver.OnPreDrawListener,
    val layoutListener: View.OnLayoutChangeListener,
    val owner: AttachStateWatcher,
)
