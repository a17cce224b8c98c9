package com.evmenex.vanix.internal

enum class LoadState {
    PRIMARY, KEYED, DEFERRED
}
