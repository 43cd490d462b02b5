package com.jalvera.domain.london.mapper.response.socket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.socket.AuctionPresenterSocketRemoteDataModel
import com.jalvera.domain.london.model.response.detail.AuctionStatus
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import com.jalvera.domain.london.model.response.socket.AuctionPresenterSocketDomainModel
import javax.inject.Singleton

@Singleton
object AuctionPresenterSocketDomainMapper : BaseDomainMapper<AuctionPresenterSocketRemoteDataModel, AuctionPresenterSocketDomainModel> {

    /**
     * An unknown or null type or streamingStatus maps to a null enum instead of throwing. Callers
     * must therefore handle a null type and streamingStatus.
     */
    fun AuctionPresenterSocketRemoteDataModel.map(): AuctionPresenterSocketDomainModel =
        AuctionPresenterSocketDomainModel(
            type = AuctionStatus.entries.find { it.status == type },
            streamingStatus = StreamingStatus.entries.find { it.status == streamingStatus },
            auctionGroupId = auctionGroupId,
            auctionId = auctionId,
            remainingTime = remainingTime,
            replayUrl = replayUrl
        )
}
