/*
 * Maps one remote auctions list item to its domain model, passing the nested auction info and flow
 * status to their mappers and resolving the auction type string to an enum.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.AuctionsItemRemoteDataModel
import com.jalvera.domain.london.model.response.seller.AuctionsItemDomainModel
import com.jalvera.domain.london.model.response.seller.SellerAuctionType
import javax.inject.Singleton

@Singleton
object AuctionsItemDomainMapper : BaseDomainMapper<AuctionsItemRemoteDataModel, AuctionsItemDomainModel> {

    fun AuctionsItemRemoteDataModel.toDomain(): AuctionsItemDomainModel {
        return AuctionsItemDomainModel(auctionInfo = this.auctionInfo?.let { with(AuctionInfoDomainMapper) { it.toDomain() } },
                                       thumbnail = this.thumbnail,
                                       auctionType = SellerAuctionType.entries.find { sellerAuctionType -> sellerAuctionType.name == this.auctionType },
                                       flowStatus = this.flowStatus?.let { with(FlowStatusDomainMapper) { it.toDomain() } },
                                       detailVisible = this.detailVisible)
    }
}
