package com.jalvera.domain.london.model.response.socket.buynow

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * All fields are nullable.
 */
data class BuyNowAuctionStartEventDomainModel(
    val auctionType: String?,
    val auctionIdList: List<Long>?,
    val sessionRemainingTime: Long?,
    val sessionId: Long?
) : BaseDomainModel()
