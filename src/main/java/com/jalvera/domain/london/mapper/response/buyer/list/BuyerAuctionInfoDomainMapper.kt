/*
 * Converts a remote buyer auction info record into its domain model, copying the id, plate number
 * and title unchanged.
 */
package com.jalvera.domain.london.mapper.response.buyer.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerAuctionInfoRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerAuctionInfoDomainModel
import javax.inject.Singleton

@Singleton
object BuyerAuctionInfoDomainMapper : BaseDomainMapper<BuyerAuctionInfoRemoteDataModel, BuyerAuctionInfoDomainModel> {
    fun map(model: BuyerAuctionInfoRemoteDataModel): BuyerAuctionInfoDomainModel {
        return BuyerAuctionInfoDomainModel(
            attributes = model.attributes?.map(BuyerSearchAttributeDomainMapper::map),
            auctionId = model.auctionId,
            plateNumber = model.plateNumber,
            title = model.title
        )
    }
}
