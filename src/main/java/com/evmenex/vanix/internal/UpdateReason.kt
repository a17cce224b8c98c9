package com.evmenex.vanix.internal

enum class UpdateReason {
    REFRESH
}
