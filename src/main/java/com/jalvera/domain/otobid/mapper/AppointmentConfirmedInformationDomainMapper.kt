/*
 * Builds the domain form of a confirmed-appointment response. The header is copied as it is, and
 * the two nested parts are handed to other mappers.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.AppointmentConfirmedInformationRemoteDataModel
import com.jalvera.domain.otobid.model.AppointmentConfirmedInformationDomainModel
import javax.inject.Singleton

/**
 * AppointmentConfirmedInformation için Remote Data Model -> Domain Model dönüşümünü yapar.
 */
@Singleton
object AppointmentConfirmedInformationDomainMapper :
    BaseDomainMapper<
        AppointmentConfirmedInformationRemoteDataModel,
        AppointmentConfirmedInformationDomainModel
        > {

    fun map(
        model: AppointmentConfirmedInformationRemoteDataModel
    ): AppointmentConfirmedInformationDomainModel {
        return AppointmentConfirmedInformationDomainModel(
            deliverVehicleInformation = model.deliverVehicleInformation?.let {
                DeliverVehicleInformationDomainMapper.map(it)
            },
            header = model.header,
            infoText = model.infoText?.let { TextDomainMapper.toDomainModel(it) }
        )
    }
}
