package com.evmenex.vanix.api

enum class TrafficType {
    ORGANIC, PAID, GUESS_ORG, GUESS_PAID, TEST, UNKNOWN
}
