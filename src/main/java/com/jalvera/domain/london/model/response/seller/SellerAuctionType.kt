/*
 * Lists auction types; only the sealed auction sets isExpressAuction to true.
 */
package com.jalvera.domain.london.model.response.seller

import androidx.annotation.Keep

@Keep
enum class SellerAuctionType(val isExpressAuction: Boolean? = null) {
    /**
     * The default leaves isExpressAuction null here, not false.
     */
    REGULAR_AUCTION,
    SEALED_AUCTION(isExpressAuction = true)
}
