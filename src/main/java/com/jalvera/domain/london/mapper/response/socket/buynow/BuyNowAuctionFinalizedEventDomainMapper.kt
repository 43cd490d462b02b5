/*
 * Converts a finalized buy-now auction socket event from its remote model into the domain model
 * through the map extension. The auction id, winner token and session id are copied as they are,
 * and a null finalized flag becomes false.
 */
package com.jalvera.domain.london.mapper.response.socket.buynow

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.socket.buynow.BuyNowAuctionFinalizedEventRemoteDataModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowAuctionFinalizedEventDomainModel
import com.jalvera.domain.london.model.response.socket.buynow.BuyNowCompletionStatus

import javax.inject.Singleton

@Singleton
object BuyNowAuctionFinalizedEventDomainMapper :
    BaseDomainMapper<BuyNowAuctionFinalizedEventRemoteDataModel, BuyNowAuctionFinalizedEventDomainModel> {
    fun BuyNowAuctionFinalizedEventRemoteDataModel.map(): BuyNowAuctionFinalizedEventDomainModel {
        return BuyNowAuctionFinalizedEventDomainModel(
            auctionId = this.auctionId,
            completionStatus = BuyNowCompletionStatus.entries.find { it.status == this.completionStatus },
            winnerUserToken = this.winnerUserToken,
            sessionFinalized = this.sessionFinalized == true,
            sessionId = this.sessionId
        )
    }
}
