/*
 * Builds the favorites-list domain model. Each favorite auction and each summarized status entry
 * goes through its own mapper, and null lists stay null. Timing values are set on the result after
 * construction.
 */
package com.jalvera.domain.london.mapper.response.favorite

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.favorite.FavoriteListRemoteDataModel
import com.jalvera.domain.london.model.response.favorite.FavoriteListDomainModel
import javax.inject.Singleton

@Singleton
object FavoriteListDomainMapper : BaseDomainMapper<FavoriteListRemoteDataModel, FavoriteListDomainModel> {
    fun FavoriteListRemoteDataModel.map(): FavoriteListDomainModel {
        // Keeps a name for the remote model, since inside apply, this refers to the new domain
        // model.
        val remote = this
        return FavoriteListDomainModel(
            favList = favList?.map { with(FavoriteAuctionDomainMapper) { it.map() } },
            summarizedAuctionStatus = summarizedAuctionStatus?.map { with(SummarizedAuctionStatusDomainMapper) { it.map() } },
            defaultExtendedTime = defaultExtendedTime
        ).apply {
            // serverTime takes clientDateResponded, not dateResponded.
            startTime = remote.dateRequested
            endTime = remote.dateResponded
            serverTime = remote.clientDateResponded
        }
    }
}
