package com.evmenex.vanix.api

enum class PipScope {
    APPLICATION, SCREEN
}
