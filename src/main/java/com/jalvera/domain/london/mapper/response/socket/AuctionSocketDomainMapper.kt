package com.jalvera.domain.london.mapper.response.socket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.socket.AuctionSocketRemoteDataModel
import com.jalvera.domain.london.mapper.response.attribute.AuctionAttributeDomainMapper
import com.jalvera.domain.london.mapper.response.offer.ResultBidListDomainMapper
import com.jalvera.domain.london.model.response.socket.AuctionSocketDomainModel
import javax.inject.Singleton

@Singleton
object AuctionSocketDomainMapper : BaseDomainMapper<AuctionSocketRemoteDataModel, AuctionSocketDomainModel> {

    /**
     * id ?: auctionId keeps the first value that is not null: a null id with auctionId 42 gives
     * 42, and an id of 7 wins over any auctionId. Each flag compared with == true becomes false
     * when the remote value is null. Null lists stay null and empty lists map to empty lists.
     */
    fun AuctionSocketRemoteDataModel.map(): AuctionSocketDomainModel =
        AuctionSocketDomainModel(
            id = id ?: auctionId,
            startingPrice = startingPrice,
            bidderToken = bidderToken,
            winnerUserId = winnerUserId,
            winnerUserIdToken = winnerUserIdToken,
            totalBidCount = totalBidCount,
            minPriceExceed = minPriceExceed == true,
            resultBidList = resultBidList?.map { with(ResultBidListDomainMapper) { it.toDomain() } },
            status = status,
            isAutomaticOffer = isAutomaticOffer == true,
            isWinnerAutomaticBid = isWinnerAutomaticBid == true,
            loginUserAuctionToken = loginUserAuctionToken,
            latestPrice = latestPrice,
            latestBidPriceFormatted = latestBidPriceFormatted,
            biddingStatus = biddingStatus,
            title = title,
            cityName = cityName,
            thumbnail = thumbnail,
            remainingTime = remainingTime,
            plateNumber = plateNumber,
            bidAttributes = bidAttributes?.map { with(AuctionAttributeDomainMapper) { it.toDomain() } },
            isLive = isLive == true,
            sessionOrderNumber = sessionOrderNumber,
            sessionOrderFormatted = sessionOrderFormatted,
            extendedTime = extendedTime,
            defaultExtendedTime = defaultExtendedTime,
            nextAuctionId = nextAuctionId,
            minPriceExceedMessage = minPriceExceedMessage,
            sellerId = sellerId,
            userType = userType,
            sessionId = sessionId,
            sessionFinalized = sessionFinalized == true,
            nextAuctionDelay = nextAuctionDelay
        )
}
