package com.jalvera.london.data.remote.model.buynow.detail

/**
 * How a buy-now auction stands for the user.
 */
enum class BuyNowEndingStatus {
    NOT_STARTED,
    STARTED,
    CANCELLED,
    SOLD_TO_CURRENT_USER,
    SOLD_TO_OTHER_USER
}
