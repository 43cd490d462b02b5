/*
 * Maps a whole buyer search response: auctions go through BuyerSearchAuctionDomainMapper,
 * summarized statuses through BuyerSearchSummarizedStatusDomainMapper and pagination through
 * PaginationDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.buyer.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerSearchRemoteDataModel
import com.jalvera.domain.london.mapper.response.list.PaginationDomainMapper
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchDomainModel
import javax.inject.Singleton

@Singleton
object BuyerSearchDomainMapper : BaseDomainMapper<BuyerSearchRemoteDataModel, BuyerSearchDomainModel> {
    fun map(model: BuyerSearchRemoteDataModel): BuyerSearchDomainModel {
        return BuyerSearchDomainModel(
            buyerSearchAuctions = model.buyerSearchAuctions?.map(BuyerSearchAuctionDomainMapper::map),
            summarizedStatus = model.summarizedStatus?.map(BuyerSearchSummarizedStatusDomainMapper::map),
            pagination = model.pagination?.let(PaginationDomainMapper::map)
        )
    }
}
