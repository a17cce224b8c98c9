package com.evmenex.vanix.internal

enum class SelectionStrategy {
    BY_PRICE, BY_SCORE
}
