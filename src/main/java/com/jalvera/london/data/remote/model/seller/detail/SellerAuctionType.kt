/*
 * Seller auction kinds: SEALED_AUCTION marks itself as express, while REGULAR_AUCTION leaves
 * isExpressAuction null rather than false.
 */
package com.jalvera.london.data.remote.model.seller.detail

import androidx.annotation.Keep

@Keep
enum class SellerAuctionType(val isExpressAuction: Boolean? = null) {
    REGULAR_AUCTION,
    SEALED_AUCTION(isExpressAuction = true)
}
