/*
 * Whether an auction type is active or passive in the seller list.
 */
package com.jalvera.london.data.remote.model.seller.list

import androidx.annotation.Keep

@Keep
enum class AuctionTypeStatus {
    ACTIVE,
    PASSIVE;
}
