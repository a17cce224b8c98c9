package com.evmenex.vanix.internal

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.config2.ConnectionSettings

/**
 * Frame around a native ad view that can be collapsed: when the placement's settings make it
 * collapsible, a click on [surface] runs the action given to [bind].
 */
class NativeAdWrapper(context: Context, content: View, private val surface: View?) : FrameLayout(context) {

    init {
        (content.parent as? ViewGroup)?.removeView(content)
        addView(content)
    }

    fun bind(settings: ConnectionSettings, onCollapse: () -> Unit) {
        val collapsible = settings.headersSet.getPosition() != null
        surface?.visibility = if (collapsible) View.VISIBLE else View.GONE
        surface?.setOnClickListener(if (collapsible) View.OnClickListener { onCollapse() } else null)
    }

    /** Drops the collapse action and the wrapped ad view. */
    fun release() {
        surface?.setOnClickListener(null)
        removeAllViews()
    }
}
