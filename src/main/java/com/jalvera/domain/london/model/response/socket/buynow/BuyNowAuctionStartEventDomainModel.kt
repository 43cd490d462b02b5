package com.jalvera.domain.london.model.response.socket.buynow

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * All fields are nullable, and auctionIdList elements are untyped, so consumers must check types.
 */
data class BuyNowAuctionStartEventDomainModel(
    val auctionType: String?,
    val auctionIdList: List<Any>?,
    val sessionRemainingTime: Long?,
    val sessionId: Long?
) : BaseDomainModel()
