/*
 * Maps one summarized status count from a buyer search, turning the status string into an
 * AuctionTypeStatus entry.
 */
package com.jalvera.domain.london.mapper.response.buyer.list

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.buyer.list.BuyerSearchSummarizedStatusRemoteDataModel
import com.jalvera.domain.london.model.response.buyer.list.BuyerSearchSummarizedStatusDomainModel
import com.jalvera.domain.london.model.response.seller.AuctionTypeStatus
import javax.inject.Singleton

@Singleton
object BuyerSearchSummarizedStatusDomainMapper :
    BaseDomainMapper<BuyerSearchSummarizedStatusRemoteDataModel, BuyerSearchSummarizedStatusDomainModel> {

    fun map(model: BuyerSearchSummarizedStatusRemoteDataModel): BuyerSearchSummarizedStatusDomainModel {
        return BuyerSearchSummarizedStatusDomainModel(
            count = model.count,
            label = model.label,
            status = AuctionTypeStatus.entries.firstOrNull { it.name == model.status }
        )
    }

}
