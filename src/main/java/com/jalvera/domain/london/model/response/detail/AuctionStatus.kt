/*
 * Names the six auction states, and each status string equals its constant's name.
 */
package com.jalvera.domain.london.model.response.detail

import androidx.annotation.Keep

@Keep
enum class AuctionStatus(val status: String) {
    LISTED("LISTED"),
    STARTED("STARTED"),
    PAUSED("PAUSED"),
    RESUMED("RESUMED"),
    FINALIZED("FINALIZED"),
    CANCELLED("CANCELLED");
}
