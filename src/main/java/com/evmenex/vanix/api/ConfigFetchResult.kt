package com.evmenex.vanix.api

enum class ConfigFetchResult {
    APPLIED, CONFIG_REJECTED, FETCH_FAILED, NO_TRAFFIC, TIMEOUT
}
