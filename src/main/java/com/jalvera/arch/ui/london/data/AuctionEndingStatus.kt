package com.jalvera.arch.ui.london.data

/**
 * How an auction stands for the user, derived from the auction and bidding status.
 */
enum class AuctionEndingStatus {
    NOT_STARTED,
    STARTED,
    CANCELLED,
    NOT_SOLD,
    SOLD_TO_CURRENT_USER,
    SOLD_TO_OTHER_USER
}
