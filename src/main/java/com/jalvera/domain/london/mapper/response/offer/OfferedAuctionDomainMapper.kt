package com.jalvera.domain.london.mapper.response.offer

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.offer.OfferedAuctionRemoteDataModel
import com.jalvera.domain.london.mapper.response.attribute.AuctionAttributeDomainMapper
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.offer.OfferedAuctionDomainModel
import javax.inject.Singleton

/**
 * Maps one offered auction; nullable flags collapse to false so callers can test them directly.
 */
@Singleton
object OfferedAuctionDomainMapper : BaseDomainMapper<OfferedAuctionRemoteDataModel, OfferedAuctionDomainModel> {
    /**
     * Unlike the group status, status and userBidStatus pass through raw and are not matched
     * against an enum, so no value is dropped to null here.
     */
    override fun OfferedAuctionRemoteDataModel.toDomain(): OfferedAuctionDomainModel = OfferedAuctionDomainModel(
        auctionId = auctionId,
        title = title,
        startingPrice = startingPrice,
        remainingTime = remainingTime,
        finalizedTime = finalizedTime,
        thumbnail = thumbnail,
        attributes = attributes?.map { with(AuctionAttributeDomainMapper) { it.toDomain() } },
        lastUserBidPrice = lastUserBidPrice,
        lastBidPrice = lastBidPrice,
        totalBidCount = totalBidCount,
        isAutomatic = automatic == true,
        isFavorite = favorite == true,
        plannedStartDate = plannedStartDate,
        userBidStatus = userBidStatus,
        finalizedStatus = finalizedStatus,
        startDate = startDate,
        winnerUserId = winnerUserId,
        loginUserAuctionToken = loginUserAuctionToken,
        sessionOrderFormatted = sessionOrderFormatted,
        isLive = live == true,
        status = status,
        auctionGroupStatus = AuctionStatus.entries.firstOrNull { it.status == auctionGroupStatus }
    )
}
