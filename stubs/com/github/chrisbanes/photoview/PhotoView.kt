// Stand-in for chrisbanes PhotoView (not served here): a plain ImageView with the called members; it does no pinch zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** Smallest zoom scale; stored only, as this view does not zoom. */
    var minimumScale = 1f

    /** Largest zoom scale; stored only, as this view does not zoom. */
    var maximumScale = 3f
}
