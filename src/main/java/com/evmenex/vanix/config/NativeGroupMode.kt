package com.evmenex.vanix.config

enum class NativeGroupMode {
    NONE, AUTO, MANUAL
}
