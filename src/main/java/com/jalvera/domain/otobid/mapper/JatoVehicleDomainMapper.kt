/*
 * Maps a remote Jato vehicle to its domain model, keeping the id and converting each input through
 * JatoVehicleInputDomainMapper, which in turn converts that input's options.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.JatoVehicleRemoteDataModel
import com.jalvera.domain.otobid.model.JatoVehicleDomainModel

import javax.inject.Singleton

@Singleton
object JatoVehicleDomainMapper :
    BaseDomainMapper<JatoVehicleRemoteDataModel, JatoVehicleDomainModel> {
    /**
     * A null input list stays null.
     */
    fun JatoVehicleRemoteDataModel.toDomainModel() =
        JatoVehicleDomainModel(
            id = this.id,
            inputs = this.inputs?.map { with(JatoVehicleInputDomainMapper) { it.toDomainModel() } }
        )
}
