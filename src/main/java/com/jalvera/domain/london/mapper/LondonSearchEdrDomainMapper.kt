/*
 * Copies a search EDR domain model into the remote request model under the same names. Unlike the
 * buyer variant, it also carries sessionId.
 */
package com.jalvera.domain.london.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.edr.LondonSearchEdrRemoteDataModel
import com.jalvera.domain.london.model.request.edr.LondonSearchEdrDomainModel
import javax.inject.Singleton

@Singleton
object LondonSearchEdrDomainMapper :
    BaseDomainMapper<LondonSearchEdrRemoteDataModel, LondonSearchEdrDomainModel> {
    /**
     * Values pass through unchanged, with no checks or defaults, so whatever the domain model
     * holds is what gets sent.
     */
    fun LondonSearchEdrDomainModel.toRemote(): LondonSearchEdrRemoteDataModel {
        return LondonSearchEdrRemoteDataModel(
            page = page,
            action = action,
            vehicleId = vehicleId,
            sessionId = sessionId,
            uniqTrackId = uniqTrackId,
            errorName = errorName,
            errorCode = errorCode
        )
    }
}
