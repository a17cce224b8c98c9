package com.evmenex.vanix.api

enum class ConfigSource {
    CACHE, DEFAULT, REMOTE
}
