/*
 * Holds a buy-now auction finalization event as an immutable value; every field except
 * sessionFinalized may be null.
 */
package com.jalvera.domain.london.model.response.socket.buynow

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyNowAuctionFinalizedEventDomainModel(
    val auctionId: Long?,
    val completionStatus: BuyNowCompletionStatus?,
    val winnerUserToken: String?,
    val sessionFinalized:Boolean,
    val sessionId:Long?
) : BaseDomainModel()
