package com.evmenex.vanix.api

enum class SuperAdLogLevel {
    DEBUG, INFO, WARN, ERROR, NONE
}
