// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the media of a native ad: a plain FrameLayout that remembers its content and scale type.
package com.google.android.libraries.ads.mobile.sdk.nativead

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

class MediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mediaContent: MediaContent? = null
    private var imageScaleType: ImageView.ScaleType? = null

    fun setMediaContent(content: MediaContent?) {
        mediaContent = content
    }

    fun setImageScaleType(scaleType: ImageView.ScaleType) {
        imageScaleType = scaleType
    }
}
