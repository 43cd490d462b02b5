package com.jalvera.domain.london.mapper.response.favorite

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.favorite.FavoriteAuctionRemoteDataModel
import com.jalvera.domain.london.mapper.response.attribute.AuctionAttributeDomainMapper
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.domain.london.model.response.favorite.FavoriteAuctionDomainModel
import javax.inject.Singleton

@Singleton
object FavoriteAuctionDomainMapper : BaseDomainMapper<FavoriteAuctionRemoteDataModel, FavoriteAuctionDomainModel> {
    /**
     * FavoriteListDomainMapper calls this inside with(FavoriteAuctionDomainMapper). As a member
     * extension of an object, it can only be called with the object in scope as receiver.
     */
    fun FavoriteAuctionRemoteDataModel.map(): FavoriteAuctionDomainModel {
        // A null attributes list stays null rather than becoming empty. automatic and live are
        // true only for an explicit true, so null gives false. streamingStatus and
        // auctionGroupStatus take the first enum entry, in declaration order, whose status equals
        // the raw value. A value that matches no entry gives null instead of throwing.
        return FavoriteAuctionDomainModel(
            attributes = attributes?.map { with(AuctionAttributeDomainMapper) { it.toDomain() } },
            auctionId = auctionId,
            status = status,
            automatic = automatic == true,
            finalizedStatus = finalizedStatus,
            finalizedTime = finalizedTime,
            lastBidPrice = lastBidPrice,
            lastUserBidPrice = lastUserBidPrice,
            plannedStartDate = plannedStartDate,
            remainingTime = remainingTime,
            startDate = startDate,
            startingPrice = startingPrice,
            thumbnail = thumbnail,
            title = title,
            totalOfferCount = totalOfferCount,
            userBidStatus = userBidStatus,
            winnerUserId = winnerUserId,
            loginUserAuctionToken = loginUserAuctionToken,
            sessionOrderFormatted = sessionOrderFormatted,
            live = live == true,
            type = type,
            streamingStatus = StreamingStatus.entries.firstOrNull { it.status == streamingStatus },
            auctionGroupStatus = AuctionStatus.entries.firstOrNull { it.status == auctionGroupStatus }
        )
    }
}
