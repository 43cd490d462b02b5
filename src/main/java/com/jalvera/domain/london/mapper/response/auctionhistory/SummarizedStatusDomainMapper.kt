/*
 * Copies one status summary's label and count into the domain model. AuctionHistoryDomainMapper
 * applies it to each element of the summarizedStatus list, keeping their order.
 */
package com.jalvera.domain.london.mapper.response.auctionhistory

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.auctionhistory.SummarizedStatusRemoteDataModel
import com.jalvera.domain.london.model.response.auctionhistory.SummarizedStatusDomainModel
import javax.inject.Singleton

@Singleton
object SummarizedStatusDomainMapper :
    BaseDomainMapper<SummarizedStatusRemoteDataModel, SummarizedStatusDomainModel> {

    fun SummarizedStatusRemoteDataModel.toDomain() = SummarizedStatusDomainModel(
        label = label,
        count = count
    )
}
