package com.evmenex.vanix.internal

enum class AuctionType {
    BIDDING, WATERFALL
}
