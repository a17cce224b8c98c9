package com.nornezo.aifox.core

enum class EChatMessageThumbState {
    THUMB_NONE, THUMB_DOWN
}
