package com.jalvera.feature.london.model

/**
 * How a bid was given: by the user or by the automatic offer on the user's behalf.
 */
enum class BidType(val type: String) {
    AUTO("AUTO")
}
