/*
 * Copies the pre-valuation id and step of a remote vehicle transform response into the domain
 * model one to one. There are no checks or defaults, and nothing maps in the other direction.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtoBidPostVehicleATSTransformRemoteDataModel
import com.jalvera.domain.otobid.model.OtoBidPostVehicleATSTransformDomainModel

import javax.inject.Singleton

@Singleton
object OtoBidPostVehicleATSTransformDomainMapper :
    BaseDomainMapper<OtoBidPostVehicleATSTransformRemoteDataModel, OtoBidPostVehicleATSTransformDomainModel> {
    fun OtoBidPostVehicleATSTransformRemoteDataModel.toDomainModel() =
        OtoBidPostVehicleATSTransformDomainModel(
            preValuationId = this.preValuationId,
            step = this.step
        )
}
