package com.jalvera.london.data.remote.model.sealed.detail

/**
 * The state of a sealed auction as the server sends it.
 */
enum class SealedAuctionStatus {
    LISTED,
    STARTED,
    PAUSED,
    RESUMED,
    FINALIZED,
    CANCELLED
}
