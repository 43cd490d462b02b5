/*
 * Converts a sealed-auction socket message into its domain model; it mirrors the bid mapper but
 * also carries a status field, and reuses SealedAuctionFinalizeDomainMapper for the nested
 * finalize block.
 */
package com.jalvera.domain.london.mapper.response.detail.sealed

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionSocketRemoteDataModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionSocketDomainModel
import javax.inject.Singleton

@Singleton
object SealedAuctionSocketDomainMapper :
    BaseDomainMapper<SealedAuctionSocketRemoteDataModel, SealedAuctionSocketDomainModel> {

    fun SealedAuctionSocketRemoteDataModel.toDomain(): SealedAuctionSocketDomainModel {
        // Positional arguments must track the domain constructor's order, with status third; a
        // missing finalize stays null.
        return SealedAuctionSocketDomainModel(
            auctionId,
            wsRoom,
            status,
            bidMade == true, // Null veya false ise false
            bidPrice,
            bidderUserIdToken,
            finalize?.let { with(SealedAuctionFinalizeDomainMapper) { it.toDomain() } }
        )
    }
}
