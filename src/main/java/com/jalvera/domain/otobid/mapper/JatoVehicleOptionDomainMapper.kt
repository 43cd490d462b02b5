/*
 * Copies a remote Jato vehicle option's id and label into the domain option, the innermost step of
 * the vehicle, input and option chain.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.JatoVehicleOptionRemoteDataModel
import com.jalvera.domain.otobid.model.JatoVehicleOptionDomainModel

import javax.inject.Singleton

@Singleton
object JatoVehicleOptionDomainMapper :
    BaseDomainMapper<JatoVehicleOptionRemoteDataModel, JatoVehicleOptionDomainModel> {
    fun JatoVehicleOptionRemoteDataModel.toDomainModel() =
        JatoVehicleOptionDomainModel(
            id = this.id,
            label = this.label
        )
}
