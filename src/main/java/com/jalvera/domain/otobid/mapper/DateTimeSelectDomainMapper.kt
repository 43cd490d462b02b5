/*
 * Assembles the domain model for the date and time selection step from three nested remote parts:
 * vehicle info, the appointment address and the list of dates with their time slots. Each part has
 * its own mapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.DateTimeSelectRemoteDataModel
import com.jalvera.domain.otobid.model.DateTimeSelectDomainModel
import javax.inject.Singleton

/**
 * DateTimeSelect için Remote Data Model -> Domain Model dönüşümünü yapar.
 */
@Singleton
object DateTimeSelectDomainMapper : BaseDomainMapper<DateTimeSelectRemoteDataModel, DateTimeSelectDomainModel> {

    /**
     * Each part is mapped only when present, and a null part stays null. The date list keeps its
     * order and length, so two remote dates give two domain dates.
     */
    fun map(model: DateTimeSelectRemoteDataModel): DateTimeSelectDomainModel {
        return DateTimeSelectDomainModel(
            vehicleInfo = model.vehicleInfo?.let { VehicleInfoDomainMapper.toDomainModel(it) },
            appointmentAddress = model.appointmentAddress?.let {
                AppointmentAddressDomainMapper.map(it)
            },
            appointmentDateWithTimeSlots = model.appointmentDateWithTimeSlots?.map {
                AppointmentDateWithTimeSlotsDomainMapper.map(it)
            }
        )
    }
}
