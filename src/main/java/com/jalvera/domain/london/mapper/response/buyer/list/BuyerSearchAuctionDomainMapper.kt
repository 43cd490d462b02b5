/*
 * Builds the domain model for one auction in the buyer's search results, handing the nested flow
 * status and winning auction info to their own mappers.
 */
package com.jalvera.domain.london.mapper.response.buyer.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerSearchAuctionRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchAuctionDomainModel
import javax.inject.Singleton

@Singleton
object BuyerSearchAuctionDomainMapper : BaseDomainMapper<BuyerSearchAuctionRemoteDataModel, BuyerSearchAuctionDomainModel> {
    fun map(model: BuyerSearchAuctionRemoteDataModel): BuyerSearchAuctionDomainModel {
        return BuyerSearchAuctionDomainModel(
            auctionType = model.auctionType,
            buyerFlowStatus = model.buyerFlowStatus?.let(BuyerFlowStatusDomainMapper::map),
            cityName = model.cityName,
            thumbnail = model.thumbnail,
            buyerAuctionInfo = model.winningAuctionInfo?.let(BuyerAuctionInfoDomainMapper::map)
        )
    }
}
