/*
 * Converts a sealed-auction bid payload from the remote layer into its domain model, handing the
 * nested finalize block to SealedAuctionFinalizeDomainMapper.
 */
package com.jalvera.domain.london.mapper.response.detail.sealed

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionBidRemoteDataModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionBidDomainModel
import javax.inject.Singleton

@Singleton
object SealedAuctionBidDomainMapper :
    BaseDomainMapper<SealedAuctionBidRemoteDataModel, SealedAuctionBidDomainModel> {

    fun SealedAuctionBidRemoteDataModel.toDomain(): SealedAuctionBidDomainModel {
        // Arguments are positional, so they must follow the domain constructor's parameter order;
        // a null finalize stays null.
        return SealedAuctionBidDomainModel(
            auctionId,
            wsRoom,
            bidMade == true, // Null veya false ise false
            bidPrice,
            bidderUserIdToken,
            finalize?.let { with(SealedAuctionFinalizeDomainMapper) { it.toDomain() } }
        )
    }
}
