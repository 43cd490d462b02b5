/*
 * Models one auction history entry: identity, type, prices, timing, winner, session order,
 * streaming and user status, with optional sealed-bid details and attributes. Most fields are
 * nullable; automatic, favorite and live are non-null Booleans.
 */
package com.jalvera.domain.london.model.response.auctionhistory

import com.jalvera.domain.london.model.response.attribute.AuctionAttributeDomainModel

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionBidDomainModel

/**
 * Only remainingTime and auctionGroupStatus are var, so only those two can change after
 * construction; every other property is read-only and needs copy() to alter.
 */
data class AuctionHistoryAuctionItemDomainModel(
    val auctionId: Long?,
    val auctionType: String?,
    val title: String?,
    val sealedAuctionBid: SealedAuctionBidDomainModel?,
    val loginUserAuctionToken: String?,
    val startingPrice: String?,
    var remainingTime: Long?,
    val finalizedTime: String?,
    val finalizedStatus: String?,
    val thumbnail: String?,
    val attributes: List<AuctionAttributeDomainModel>?,
    val lastUserBidPrice: String?,
    val lastBidPrice: String?,
    val winnerUserId: Long?,
    val winnerUserToken: String?,
    val totalBidCount: Long?,
    val automatic: Boolean,
    val plannedStartDate: String?,
    val userBidStatus: String?,
    val favorite: Boolean,
    val completionStatus: String?,
    val sessionOrderNumber: Long?,
    val sessionTotalNumber: Long?,
    val sessionOrderFormatted: String?,
    val live: Boolean,
    val showDate: String?,
    val streamingStatus: String?,
    var auctionGroupStatus: String?
) : BaseDomainModel()
