/*
 * Turns a remote seller list response into its domain model, passing pagination and each item of
 * the status, statistics and auction lists to their own mappers.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerListRemoteDataModel
import com.jalvera.domain.london.mapper.response.list.PaginationDomainMapper
import com.jalvera.domain.london.model.response.seller.SellerListDomainModel
import javax.inject.Singleton

@Singleton
object SellerListDomainMapper :
    BaseDomainMapper<SellerListRemoteDataModel, SellerListDomainModel> {
    /**
     * A null list stays null rather than becoming empty, and item order is kept because each list
     * is mapped element by element.
     */
    fun SellerListRemoteDataModel.map(): SellerListDomainModel = run {
        SellerListDomainModel(
            pagination = pagination?.let { PaginationDomainMapper.map(it) },
            summarizedStatus = summarizedStatus?.map { with(SummarizedStatusItemDomainMapper) { it.map() } },
            statisticsInfos = statisticsInfos?.map { with(StatisticsInfosItemDomainMapper) { it.map() } },
            auctions = auctions?.map { with(AuctionsItemDomainMapper) { it.toDomain() } },
            buttonUrl = buttonUrl
        )
    }
}
