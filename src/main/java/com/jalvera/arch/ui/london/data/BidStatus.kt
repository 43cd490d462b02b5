/*
 * Names the states a bid can reach, from started to sold, unsold or cancelled.
 */
package com.jalvera.arch.ui.london.data

enum class BidStatus {
    SELL_TO_DIFFERENT_USER,
    SELL_TO_CURRENT_USER,
    SELL_TO_CURRENT_USER_AUTO,
    COULD_NOT_SELL,
    STARTED,
    CANCELLED
}
