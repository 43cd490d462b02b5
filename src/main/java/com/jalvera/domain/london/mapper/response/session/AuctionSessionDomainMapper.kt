/*
 * Maps a remote auction session response, with its count and totalAuctionCount, into the domain
 * model and hands each auction group to AuctionGroupItemDomainMapper. An empty auctionGroups list
 * yields an empty sessions list.
 */
package com.jalvera.domain.london.mapper.response.session

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.session.AuctionSessionRemoteDataModel
import com.jalvera.domain.london.model.response.session.AuctionSessionDomainModel
import javax.inject.Singleton

@Singleton
object AuctionSessionDomainMapper : BaseDomainMapper<AuctionSessionRemoteDataModel, AuctionSessionDomainModel> {

    /**
     * The remote auctionGroups become the sessions. A null auctionGroups list stays null.
     */
    fun AuctionSessionRemoteDataModel.map(): AuctionSessionDomainModel =
        AuctionSessionDomainModel(
            count = count,
            totalAuctionCount = totalAuctionCount,
            sessions = auctionGroups?.map { with(AuctionGroupItemDomainMapper) { it.map() } }
        )
}
