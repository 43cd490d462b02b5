/*
 * Maps a seller detail EDR domain model to the remote request, renaming trackId to uniqTrackId and
 * auctionId to vehicleId.
 */
package com.jalvera.domain.london.mapper.request.edr

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.edr.SellerDetailEdrRemoteDataModel
import com.jalvera.domain.london.model.request.edr.SellerDetailEdrDomainModel
import javax.inject.Singleton

@Singleton
object SellerDetailEdrDomainMapper :
    BaseDomainMapper<SellerDetailEdrRemoteDataModel, SellerDetailEdrDomainModel> {
    /**
     * Page and action are unwrapped to their inner page and action values through safe calls, so a
     * null wrapper sends null.
     */
    fun SellerDetailEdrDomainModel.toRemote(): SellerDetailEdrRemoteDataModel {
        return SellerDetailEdrRemoteDataModel(
            uniqTrackId = trackId,
            page = page?.page,
            vehicleId = auctionId,
            action = action?.action
        )
    }
}
