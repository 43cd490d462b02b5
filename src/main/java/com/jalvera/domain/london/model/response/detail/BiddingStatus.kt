/*
 * Names two bidding outcomes, and each status string equals its constant's name.
 */
package com.jalvera.domain.london.model.response.detail

import androidx.annotation.Keep

@Keep
enum class BiddingStatus(val status: String) {
    BIDDING_SUCCESS("BIDDING_SUCCESS"),
    BIDDING_UN_SUCCESS("BIDDING_UN_SUCCESS");
}
