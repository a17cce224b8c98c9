package com.nornezo.aifox.core

enum class NovelMessage {
    MESSAGE, NARRATION, SELECT, TIME, CHAPTER
}
