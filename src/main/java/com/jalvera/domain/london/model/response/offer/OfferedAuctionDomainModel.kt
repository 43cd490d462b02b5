/*
 * Holds one auction entry as an immutable data class. Prices arrive as strings and times as Long
 * values. Every field except the three Boolean flags may be null, so readers must handle missing
 * values.
 */
package com.jalvera.domain.london.model.response.offer

import com.jalvera.domain.london.model.response.attribute.AuctionAttributeDomainModel

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus

/**
 * Data-class equality, hashCode and copy cover every constructor field, so adding a field changes
 * equality. status stays a plain String, while auctionGroupStatus uses the AuctionStatus type.
 */
data class OfferedAuctionDomainModel(
    val id: Long?,
    val title: String?,
    val startingPrice: String?,
    val remainingTime: Long?,
    val finalizedTime: String?,
    val thumbnail: String?,
    val attributes: List<AuctionAttributeDomainModel>?,
    val lastUserBidPrice: String?,
    val lastBidPrice: String?,
    val totalBidCount: Long?,
    val automatic: Boolean,
    val isFavorite: Boolean,
    val plannedStartDate: Long?,
    val userBidStatus: String?,
    val finalizedStatus: String?,
    val startDate: Long?,
    val winnerUserId: Long?,
    val loginUserAuctionToken: String?,
    val sessionOrderFormatted: String?,
    val live: Boolean,
    val status: String?,
    val auctionGroupStatus: AuctionStatus?
) : BaseDomainModel()
