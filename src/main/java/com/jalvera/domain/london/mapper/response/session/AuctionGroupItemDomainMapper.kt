/*
 * Turns one remote auction group into a session item of the domain model, and
 * AuctionSessionDomainMapper uses it for each entry of auctionGroups. Most fields pass through
 * unchanged, and a few are renamed on the way.
 */
package com.jalvera.domain.london.mapper.response.session

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.session.AuctionGroupItemRemoteDataModel
import com.jalvera.domain.london.model.response.session.AuctionGroupItemDomainModel
import javax.inject.Singleton

@Singleton
object AuctionGroupItemDomainMapper : BaseDomainMapper<AuctionGroupItemRemoteDataModel, AuctionGroupItemDomainModel> {

    /**
     * Renames id to sessionId, currentAuctionOrder to auctionSessionOrder, and formattedDate and
     * formattedTime to startDate and startTime. isLive == true makes a null isLive false.
     */
    fun AuctionGroupItemRemoteDataModel.map(): AuctionGroupItemDomainModel =
        AuctionGroupItemDomainModel(
            sessionId = id,
            imageUrl = imageUrl,
            title = title,
            type = type,
            typeDescription = typeDescription,
            isLive = isLive == true,
            auctionCount = auctionCount,
            auctionSessionOrder = currentAuctionOrder,
            startDate = formattedDate,
            startTime = formattedTime,
            remainingTime = remainingTime,
            socketRoomName = socketRoomName,
            streamingStatus = streamingStatus
        )
}
