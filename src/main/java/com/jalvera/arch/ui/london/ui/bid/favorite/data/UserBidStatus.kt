package com.jalvera.arch.ui.london.ui.bid.favorite.data

/**
 * Where the user's own bid stands in an auction.
 */
enum class UserBidStatus {
    NO_USER_BID,
    USER_BID_WINS,
    USER_BID_EXCEEDED
}
