package com.jalvera.feature.london.ui.buynow.detail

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
