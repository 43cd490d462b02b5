/*
 * Maps one remote offered auction into its domain model and is applied to each element of the
 * offered-actions list. Fields are copied as received, attributes go through
 * AuctionAttributeDomainMapper, and the automatic, favorite and live flags become false when null.
 */
package com.jalvera.domain.london.mapper.response.offer

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.offer.OfferedAuctionRemoteDataModel
import com.jalvera.domain.london.mapper.response.attribute.AuctionAttributeDomainMapper
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.offer.OfferedAuctionDomainModel
import javax.inject.Singleton

@Singleton
object OfferedAuctionDomainMapper : BaseDomainMapper<OfferedAuctionRemoteDataModel, OfferedAuctionDomainModel> {
    /**
     * Of the status-like fields, only auctionGroupStatus is resolved to an AuctionStatus entry,
     * and it is null when no entry matches. The status, userBidStatus and finalizedStatus fields
     * pass through unchanged. Unlike the bid-list mapper, no timestamps are set afterwards.
     */
    fun OfferedAuctionRemoteDataModel.toDomain(): OfferedAuctionDomainModel = OfferedAuctionDomainModel(
        id = id,
        title = title,
        startingPrice = startingPrice,
        remainingTime = remainingTime,
        finalizedTime = finalizedTime,
        thumbnail = thumbnail,
        attributes = attributes?.map { with(AuctionAttributeDomainMapper) { it.toDomain() } },
        lastUserBidPrice = lastUserBidPrice,
        lastBidPrice = lastBidPrice,
        totalBidCount = totalBidCount,
        automatic = automatic == true,
        isFavorite = isFavorite == true,
        plannedStartDate = plannedStartDate,
        userBidStatus = userBidStatus,
        finalizedStatus = finalizedStatus,
        startDate = startDate,
        winnerUserId = winnerUserId,
        loginUserAuctionToken = loginUserAuctionToken,
        sessionOrderFormatted = sessionOrderFormatted,
        live = live == true,
        status = status,
        auctionGroupStatus = AuctionStatus.entries.firstOrNull { it.status == auctionGroupStatus }
    )
}
