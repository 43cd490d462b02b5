/*
 * Copies a remote appointment summary into its domain model, ten fields in all: the address data
 * (id, name, coordinates, city, full address), the formatted date-time, the raw date and the
 * chosen time slot id.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.AppointmentInfoRemoteDataModel
import com.jalvera.domain.otobid.model.AppointmentInfoDomainModel
import javax.inject.Singleton

/**
 * AppointmentInfo için Remote Data Model -> Domain Model dönüşümünü yapar.
 */
@Singleton
object AppointmentInfoDomainMapper :
    BaseDomainMapper<AppointmentInfoRemoteDataModel, AppointmentInfoDomainModel> {

    /**
     * No field is defaulted or checked, so remote values, nulls included, reach the domain model
     * unchanged.
     */
    fun map(model: AppointmentInfoRemoteDataModel): AppointmentInfoDomainModel {
        return AppointmentInfoDomainModel(
            addressId = model.addressId,
            name = model.name,
            latitude = model.latitude,
            longitude = model.longitude,
            cityId = model.cityId,
            cityName = model.cityName,
            fullAddress = model.fullAddress,
            dateTimeFormatted = model.dateTimeFormatted,
            appointmentDate = model.appointmentDate,
            appointmentTimeSlotId = model.appointmentTimeSlotId
        )
    }
}
