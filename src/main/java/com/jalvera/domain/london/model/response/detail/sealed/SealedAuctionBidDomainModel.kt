/*
 * Holds one sealed-auction bid: id, room, price and token, with an optional nested finalize model;
 * isBidMade is the only non-null field.
 */
package com.jalvera.domain.london.model.response.detail.sealed

import com.jalvera.core.domain.model.BaseDomainModel

data class SealedAuctionBidDomainModel(
    val auctionId: Long?,
    val wsRoom: String?,
    val isBidMade: Boolean,
    val bidPrice: String?,
    val bidderUserIdToken: String?,
    val finalize: SealedAuctionFinalizeDomainModel?
) : BaseDomainModel()
