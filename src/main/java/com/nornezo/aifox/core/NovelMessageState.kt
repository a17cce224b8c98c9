package com.nornezo.aifox.core

enum class NovelMessageState {
    loading, loaded
}
