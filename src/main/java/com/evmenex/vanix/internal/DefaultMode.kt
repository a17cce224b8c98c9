package com.evmenex.vanix.internal

enum class DefaultMode {
    IDLE, LOADING, COOLDOWN, DEFAULT, NO_RETRY, RETRY_PENDING
}
