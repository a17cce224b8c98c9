package com.evmenex.vanix.internal

enum class AdStatus {
    AVAILABLE, BLOCKED, CONDITIONAL, DISABLED, INITIAL, UNAVAILABLE
}
