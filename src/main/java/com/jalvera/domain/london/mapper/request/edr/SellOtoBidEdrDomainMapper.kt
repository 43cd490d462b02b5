/*
 * Copies a sell EDR domain model into the remote request model, carrying page, action, trackId,
 * preValuationId, errorCode and errorMessage under the same names.
 */
package com.jalvera.domain.london.mapper.request.edr

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.edr.SellOtoBidEdrRemoteDataModel
import com.jalvera.domain.london.model.request.edr.SellOtoBidEdrDomainModel
import javax.inject.Singleton

@Singleton
object SellOtoBidEdrDomainMapper :
    BaseDomainMapper<SellOtoBidEdrRemoteDataModel, SellOtoBidEdrDomainModel> {
    /**
     * Sends trackId and errorMessage rather than the uniqTrackId and errorName that the London EDR
     * mappers use.
     */
    fun SellOtoBidEdrDomainModel.toRemote(): SellOtoBidEdrRemoteDataModel {
        return SellOtoBidEdrRemoteDataModel(
            page = page,
            action = action,
            trackId = trackId,
            preValuationId = preValuationId,
            errorCode = errorCode,
            errorMessage = errorMessage
        )
    }
}
