/*
 * Turns the remote vehicle flags into domain flags. isNewColors becomes true only when the remote
 * value is exactly true, so a missing flag reads as false.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtoBidVehicleATSFlagsRemoteDataModel
import com.jalvera.domain.otobid.model.OtoBidVehicleATSFlagsDomainModel

import javax.inject.Singleton

@Singleton
object OtoBidVehicleATSFlagsDomainMapper :
    BaseDomainMapper<OtoBidVehicleATSFlagsRemoteDataModel, OtoBidVehicleATSFlagsDomainModel> {
    fun OtoBidVehicleATSFlagsRemoteDataModel.toDomainModel() =
        OtoBidVehicleATSFlagsDomainModel(
            isNewColors = this.isNewColors == true
        )
}
