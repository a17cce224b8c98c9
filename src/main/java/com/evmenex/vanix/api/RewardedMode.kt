package com.evmenex.vanix.api

enum class RewardedMode {
    FIRST_READY, BEST
}
