package com.evmenex.vanix.internal

enum class LoadTrigger {
    AUTO, PLATFORM, RESUME
}
