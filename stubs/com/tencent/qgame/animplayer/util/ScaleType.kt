// Stand-in for Tencent VAP animplayer ScaleType (not served here): the scale modes the project uses.
package com.tencent.qgame.animplayer.util

enum class ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
