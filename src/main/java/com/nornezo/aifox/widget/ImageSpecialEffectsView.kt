package com.nornezo.aifox.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/**
 * Image view of a locked item: a single tap asks to unlock, pressing and holding reveals the
 * image until the finger is lifted.
 */
class ImageSpecialEffectsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var onSingleTap: (() -> Unit)? = null

    private var onRevealStateChanged: ((Boolean) -> Unit)? = null

    private var revealed = false

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap?.invoke()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            setRevealed(true)
        }
    })

    /**
     * Listener called when the image is tapped once.
     */
    fun setOnSingleTapListener(listener: (() -> Unit)?) {
        onSingleTap = listener
    }

    /**
     * Listener called with true when the image is revealed and false when it is covered again.
     */
    fun setOnRevealStateChanged(listener: ((Boolean) -> Unit)?) {
        onRevealStateChanged = listener
    }

    /**
     * Load the image at [url] into this view.
     */
    fun setImageUrl(url: String?) {
        Glide.with(this).load(url).into(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = gestureDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            setRevealed(false)
        }
        return handled || super.onTouchEvent(event)
    }

    private fun setRevealed(value: Boolean) {
        if (revealed == value) return
        revealed = value
        onRevealStateChanged?.invoke(value)
    }
}
