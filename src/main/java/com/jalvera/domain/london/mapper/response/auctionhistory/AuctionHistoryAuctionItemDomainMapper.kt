/*
 * Converts one auction-history entry from its remote data model into the domain model, copying
 * most fields as they are. Nested sealed-bid and attribute objects go to their own domain mappers,
 * and nullable flags become plain booleans.
 */
package com.jalvera.domain.london.mapper.response.auctionhistory

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.auctionhistory.AuctionHistoryAuctionItemRemoteDataModel
import com.jalvera.domain.london.mapper.response.attribute.AuctionAttributeDomainMapper
import com.jalvera.domain.london.mapper.response.detail.sealed.SealedAuctionBidDomainMapper
import com.jalvera.domain.london.model.response.auctionhistory.AuctionHistoryAuctionItemDomainModel
import javax.inject.Singleton

@Singleton
object AuctionHistoryAuctionItemDomainMapper :
    BaseDomainMapper<AuctionHistoryAuctionItemRemoteDataModel, AuctionHistoryAuctionItemDomainModel> {
    /**
     * This is a member extension of the object, so callers reach it through
     * with(AuctionHistoryAuctionItemDomainMapper), as AuctionHistoryDomainMapper does for each
     * result.
     */
    fun AuctionHistoryAuctionItemRemoteDataModel.toDomain(): AuctionHistoryAuctionItemDomainModel {
        return AuctionHistoryAuctionItemDomainModel(
            auctionId = auctionId,
            auctionType = auctionType,
            title = title,
            sealedAuctionBid = with(SealedAuctionBidDomainMapper) { sealedAuctionBid?.toDomain() },
            loginUserAuctionToken = loginUserAuctionToken,
            startingPrice = startingPrice,
            remainingTime = remainingTime,
            finalizedTime = finalizedTime,
            finalizedStatus = finalizedStatus,
            thumbnail = thumbnail,
            attributes = with(AuctionAttributeDomainMapper) { attributes?.map { it.toDomain() } },
            lastUserBidPrice = lastUserBidPrice,
            lastBidPrice = lastBidPrice,
            winnerUserId = winnerUserId,
            winnerUserToken = winnerUserToken,
            totalBidCount = totalBidCount,
            automatic = automatic == true,
            plannedStartDate = plannedStartDate,
            userBidStatus = userBidStatus,
            favorite = favorite == true,
            completionStatus = completionStatus,
            sessionOrderNumber = sessionOrderNumber,
            sessionTotalNumber = sessionTotalNumber,
            sessionOrderFormatted = sessionOrderFormatted,
            live = live == true,
            showDate = showDate,
            streamingStatus = streamingStatus,
            auctionGroupStatus = auctionGroupStatus,
        )
    }
}
