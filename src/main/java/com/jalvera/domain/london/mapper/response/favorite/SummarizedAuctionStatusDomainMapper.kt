/*
 * Copies count, label and type from a summarized-status remote model into its domain model with no
 * conversion.
 */
package com.jalvera.domain.london.mapper.response.favorite

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.favorite.SummarizedAuctionStatusRemoteDataModel
import com.jalvera.domain.london.model.response.favorite.SummarizedAuctionStatusDomainModel
import javax.inject.Singleton

@Singleton
object SummarizedAuctionStatusDomainMapper : BaseDomainMapper<SummarizedAuctionStatusRemoteDataModel, SummarizedAuctionStatusDomainModel> {
    /**
     * FavoriteListDomainMapper calls this once per entry of summarizedAuctionStatus. A null list
     * there skips it entirely.
     */
    fun SummarizedAuctionStatusRemoteDataModel.map(): SummarizedAuctionStatusDomainModel {
        return SummarizedAuctionStatusDomainModel(
            count = count,
            label = label,
            type = type
        )
    }
}
