// Stand-in for gzuliyujiang WheelView (not served here): a plain View holding the items and the selected position; it draws no wheel.
package com.github.gzuliyujiang.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var data: List<*> = emptyList<Any>()
    private var visibleItemCount = 0
    private var currentPosition = 0

    fun setData(data: List<*>?) {
        this.data = data ?: emptyList<Any>()
        currentPosition = currentPosition.coerceIn(0, maxOf(this.data.size - 1, 0))
    }

    fun setVisibleItemCount(count: Int) {
        visibleItemCount = count
    }

    /** Selects [position], kept inside the data's range. */
    fun setDefaultPosition(position: Int) {
        currentPosition = position.coerceIn(0, maxOf(data.size - 1, 0))
    }

    /** The selected item, or null when there is no data. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getCurrentItem(): T = data.getOrNull(currentPosition) as T
}
