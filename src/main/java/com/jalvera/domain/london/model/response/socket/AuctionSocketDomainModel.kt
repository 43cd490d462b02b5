package com.jalvera.domain.london.model.response.socket

import com.jalvera.domain.london.model.response.attribute.AuctionAttributeDomainModel
import com.jalvera.domain.london.model.response.offer.ResultBidListDomainModel

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Data class equality compares all fields, including the resultBidList and bidAttributes
 * lists, so two snapshots are equal only when every field matches; loginUserAuctionToken alone
 * stays mutable after construction.
 */
data class AuctionSocketDomainModel(
    val id: Long?,
    val startingPrice: String?,
    val bidderToken: String?,
    val winnerUserId: Long?,
    val winnerUserIdToken: String?,
    val totalBidCount: Long?,
    val minPriceExceed: Boolean,
    val resultBidList: List<ResultBidListDomainModel>?,
    val status: String?,
    val isAutomaticOffer: Boolean,
    val isWinnerAutomaticBid: Boolean,
    var loginUserAuctionToken: String?,
    val latestPrice: Double?,
    val latestBidPriceFormatted: String?,
    val biddingStatus: String?,
    val title: String?,
    val cityName: String?,
    val thumbnail: String?,
    val remainingTime: Long?,
    val plateNumber: String?,
    val bidAttributes: List<AuctionAttributeDomainModel>?,
    val isLive: Boolean,
    val sessionOrderNumber: Int?,
    val sessionOrderFormatted: String?,
    val extendedTime: Long?,
    val defaultExtendedTime: Long?,
    val nextAuctionId: Long?,
    val minPriceExceedMessage: String?,
    val sellerId: Long?,
    val userType: String?,
    val sessionId: Long?,
    val sessionFinalized: Boolean,
    val nextAuctionDelay: Long?
) : BaseDomainModel()
