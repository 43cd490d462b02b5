package com.jalvera.feature.london.pro.touchpoint

/**
 * The entries of the auction touch point screen.
 */
enum class ProTouchPointType {
    AUCTION_SESSION,
    ACTIVE_AUCTION,
    BUY_NOW_AUCTION,
    FAVORITE_AUCTION,
    OFFERED_AUCTION,
    OFFERED_AUCTION_OLD,
    BOUGHT_AUCTION
}
