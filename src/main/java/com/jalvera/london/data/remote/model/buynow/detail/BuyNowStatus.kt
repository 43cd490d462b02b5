package com.jalvera.london.data.remote.model.buynow.detail

/**
 * The state of a buy-now auction as the server sends it.
 */
enum class BuyNowStatus {
    LISTED,
    STARTED,
    PAUSED,
    RESUMED,
    FINALIZED,
    CANCELLED
}
