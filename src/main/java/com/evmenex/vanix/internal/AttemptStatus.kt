package com.evmenex.vanix.internal

enum class AttemptStatus {
    IDLE, PENDING, RESUMED, SHOWN
}
