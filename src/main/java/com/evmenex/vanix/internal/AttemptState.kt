package com.evmenex.vanix.internal

enum class AttemptState {
    LOADING, READY
}
