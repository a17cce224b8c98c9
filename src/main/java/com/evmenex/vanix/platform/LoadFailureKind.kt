package com.evmenex.vanix.platform

enum class LoadFailureKind {
    NETWORK, NO_FILL, INVALID, TIMEOUT, OTHER
}
