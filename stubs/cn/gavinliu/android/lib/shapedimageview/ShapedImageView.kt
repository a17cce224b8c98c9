// Stand-in for gavinliu ShapedImageView (not served here): a plain ImageView; it clips to no shape.
package cn.gavinliu.android.lib.shapedimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ShapedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
