package com.evmenex.vanix.internal

enum class RankingMode {
    STRICT, LENIENT
}
