/*
 * Copies a buyer EDR domain model, field by field and under the same names, into the remote
 * request model.
 */
package com.jalvera.domain.london.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.request.edr.LondonBuyerEdrRemoteDataModel
import com.jalvera.domain.london.model.request.edr.LondonBuyerEdrDomainModel
import javax.inject.Singleton

@Singleton
object LondonBuyerEdrDomainMapper :
    BaseDomainMapper<LondonBuyerEdrRemoteDataModel, LondonBuyerEdrDomainModel> {
    /**
     * Because this is an extension member, it can only be called with the object in scope, as in
     * with(LondonBuyerEdrDomainMapper) { model.toRemote() }.
     */
    fun LondonBuyerEdrDomainModel.toRemote(): LondonBuyerEdrRemoteDataModel {
        return LondonBuyerEdrRemoteDataModel(
            page = page,
            action = action,
            vehicleId = vehicleId,
            uniqTrackId = uniqTrackId,
            errorName = errorName,
            errorCode = errorCode
        )
    }
}
