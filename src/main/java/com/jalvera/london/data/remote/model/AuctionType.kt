package com.jalvera.london.data.remote.model

/**
 * The kind of sale an auction is, sent as "auctionType" and read from "type".
 */
enum class AuctionType {
    REGULAR_AUCTION,
    SEALED_AUCTION,
    BUY_NOW
}
