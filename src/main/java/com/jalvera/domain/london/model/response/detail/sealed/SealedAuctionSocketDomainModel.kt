/*
 * Carries the same fields as SealedAuctionBidDomainModel plus a nullable status string; isBidMade
 * is the only field that cannot be null.
 */
package com.jalvera.domain.london.model.response.detail.sealed

import com.jalvera.core.domain.model.BaseDomainModel

data class SealedAuctionSocketDomainModel(
    val auctionId: Long?,
    val wsRoom: String?,
    val status: String?,
    val isBidMade: Boolean,
    val bidPrice: String?,
    val bidderUserIdToken: String?,
    val finalize: SealedAuctionFinalizeDomainModel?
) : BaseDomainModel()
