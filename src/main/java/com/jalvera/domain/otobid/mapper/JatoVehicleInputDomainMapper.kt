/*
 * Maps one remote vehicle input, copying its id, label, min, max and regex as they are and
 * converting each option through JatoVehicleOptionDomainMapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.JatoVehicleInputRemoteDataModel
import com.jalvera.domain.otobid.model.JatoVehicleInputDomainModel

import javax.inject.Singleton

@Singleton
object JatoVehicleInputDomainMapper :
    BaseDomainMapper<JatoVehicleInputRemoteDataModel, JatoVehicleInputDomainModel> {
    /**
     * min, max and regex are neither checked nor parsed here, and a null options list stays null.
     */
    fun JatoVehicleInputRemoteDataModel.toDomainModel() =
        JatoVehicleInputDomainModel(
            id = this.id,
            label = this.label,
            min = this.min,
            max = this.max,
            regex = this.regex,
            options = this.options?.map { with(JatoVehicleOptionDomainMapper) { it.toDomainModel() } }
        )
}
