package com.evmenex.vanix.platform

enum class PriceSource {
    SDK_DETECT, PROBE_UPPER_BOUND
}
