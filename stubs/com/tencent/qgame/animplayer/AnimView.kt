// Stand-in for Tencent VAP AnimView (not served here): a plain FrameLayout with the called members; it plays no video.
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.util.ScaleType

class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var scaleType = ScaleType.FIT_XY
    private var loopCount = 1
    private var assetManager: AssetManager? = null
    private var assetPath: String? = null

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun setLoop(count: Int) {
        loopCount = count
    }

    /** Start playing the animation file at [path] in [assets]; here it only remembers the source. */
    fun startPlay(assets: AssetManager, path: String) {
        assetManager = assets
        assetPath = path
    }
}
