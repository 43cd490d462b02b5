/*
 * A two-state auction status, marked @Keep so code shrinking keeps its constant names.
 */
package com.jalvera.domain.london.model.response.seller

import androidx.annotation.Keep

@Keep
enum class AuctionTypeStatus {
    ACTIVE,
    PASSIVE;
}
