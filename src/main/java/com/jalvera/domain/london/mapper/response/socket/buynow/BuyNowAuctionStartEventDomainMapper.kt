/*
 * Converts a buy-now auction start socket event from its remote model into the domain model
 * through the map extension. The auction type, list of auction ids, remaining session time and
 * session id are passed through field by field, with no defaults or checks.
 */
package com.jalvera.domain.london.mapper.response.socket.buynow

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.socket.buynow.BuyNowAuctionStartEventRemoteDataModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionStartEventDomainModel

import javax.inject.Singleton

@Singleton
object BuyNowAuctionStartEventDomainMapper :
    BaseDomainMapper<BuyNowAuctionStartEventRemoteDataModel, BuyNowAuctionStartEventDomainModel> {
    fun BuyNowAuctionStartEventRemoteDataModel.map(): BuyNowAuctionStartEventDomainModel {
        return BuyNowAuctionStartEventDomainModel(
            auctionType = this.auctionType,
            auctionIdList = this.auctionIdList,
            sessionRemainingTime = this.sessionRemainingTime,
            sessionId = this.sessionId
        )
    }
}
