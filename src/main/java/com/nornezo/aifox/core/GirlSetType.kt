package com.nornezo.aifox.core

enum class GirlSetType {
    FullScreen, ShowBtnTalk, ShowBtnRegenerate
}
