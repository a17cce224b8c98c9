// Stand-in for eightbitlab BlurView (not served here): a plain FrameLayout with the called members; it draws no blur.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var target: BlurTarget? = null
    private var frameClearDrawable: Drawable? = null
    private var blurRadius = 0f

    /** Remembers the container to blur and returns this view for the chained settings. */
    fun setupWith(target: BlurTarget): BlurView {
        this.target = target
        return this
    }

    fun setFrameClearDrawable(drawable: Drawable?): BlurView {
        frameClearDrawable = drawable
        return this
    }

    fun setBlurRadius(radius: Float): BlurView {
        blurRadius = radius
        return this
    }
}
