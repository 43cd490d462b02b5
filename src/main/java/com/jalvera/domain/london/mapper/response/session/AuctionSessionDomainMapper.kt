package com.jalvera.domain.london.mapper.response.session

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.session.AuctionSessionRemoteDataModel
import com.jalvera.domain.london.model.response.session.AuctionSessionDomainModel
import javax.inject.Singleton

@Singleton
object AuctionSessionDomainMapper : BaseDomainMapper<AuctionSessionRemoteDataModel, AuctionSessionDomainModel> {

    /**
     * The remote field count is stored as selectionTypeId, so renaming either side breaks this
     * link. A null auctionGroups list stays null.
     */
    override fun AuctionSessionRemoteDataModel.map(): AuctionSessionDomainModel =
        AuctionSessionDomainModel(
            selectionTypeId = count,
            totalAuctionCount = totalAuctionCount,
            auctionGroups = auctionGroups?.map { with(AuctionGroupItemDomainMapper) { it.map() } }
        )
}
