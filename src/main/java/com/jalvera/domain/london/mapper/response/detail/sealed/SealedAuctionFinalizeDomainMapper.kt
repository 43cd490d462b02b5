/*
 * Copies the five fields of a sealed-auction finalize payload, unchanged and in order, into its
 * domain model; the bid and socket mappers call it for their nested finalize block.
 */
package com.jalvera.domain.london.mapper.response.detail.sealed

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionFinalizeRemoteDataModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionFinalizeDomainModel
import javax.inject.Singleton

@Singleton
object SealedAuctionFinalizeDomainMapper :
    BaseDomainMapper<SealedAuctionFinalizeRemoteDataModel, SealedAuctionFinalizeDomainModel> {

    fun SealedAuctionFinalizeRemoteDataModel.toDomain(): SealedAuctionFinalizeDomainModel {
        return SealedAuctionFinalizeDomainModel(
            status, message, subMessage, title, description
        )
    }
}
