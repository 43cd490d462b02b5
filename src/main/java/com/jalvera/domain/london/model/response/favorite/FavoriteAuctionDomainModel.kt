/*
 * Holds one favorited auction as a data class whose fields are nearly all nullable, so readers
 * must handle absent values; prices and finalizedTime are strings, start dates and remainingTime
 * are longs, and status comes both as raw strings and as StreamingStatus or AuctionStatus.
 */
package com.jalvera.domain.london.model.response.favorite

import com.jalvera.core.domain.model.BaseDomainModel
import com.jalvera.domain.london.model.response.attribute.AuctionAttributeDomainModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus

/**
 * Since remainingTime and auctionGroupStatus are var, changing them after construction alters
 * equals and hashCode, which breaks lookup of an instance already stored in a set or map.
 */
data class FavoriteAuctionDomainModel(
  val attributes: List<AuctionAttributeDomainModel>?,
  val auctionId: Long?,
  val status: String?,
  val automatic: Boolean,
  val finalizedStatus: String?,
  val finalizedTime: String?,
  val lastBidPrice: String?,
  val lastUserBidPrice: String?,
  val plannedStartDate: Long?,
  var remainingTime: Long?,
  val startDate: Long?,
  val startingPrice: String?,
  val thumbnail: String?,
  val title: String?,
  val totalOfferCount: Int?,
  val userBidStatus: String?,
  val winnerUserId: Long?,
  val loginUserAuctionToken: String?,
  val sessionOrderFormatted: String?,
  val live: Boolean,
  val type: String?,
  val streamingStatus: StreamingStatus?,
  var auctionGroupStatus: AuctionStatus?,
) : BaseDomainModel()
