/*
 * Converts one remote day of appointment availability, a date plus its time slots, into domain
 * form. The date goes to AppointmentDateDomainMapper and each slot goes to TimeSlotDomainMapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.AppointmentDateWithTimeSlotsRemoteDataModel
import com.jalvera.domain.otobid.model.AppointmentDateWithTimeSlotsDomainModel
import javax.inject.Singleton

/**
 * AppointmentDateWithTimeSlots için Remote Data Model -> Domain Model dönüşümünü yapar.
 */
@Singleton
object AppointmentDateWithTimeSlotsDomainMapper :
    BaseDomainMapper<
        AppointmentDateWithTimeSlotsRemoteDataModel,
        AppointmentDateWithTimeSlotsDomainModel
        > {

    fun map(
        model: AppointmentDateWithTimeSlotsRemoteDataModel
    ): AppointmentDateWithTimeSlotsDomainModel {
        // A null appointmentDate or timeSlots stays null. An empty slot list gives an empty list,
        // and three slots give three mapped slots in the same order.
        return AppointmentDateWithTimeSlotsDomainModel(
            appointmentDate = model.appointmentDate?.let {
                AppointmentDateDomainMapper.map(it)
            },
            timeSlots = model.timeSlots?.map { TimeSlotDomainMapper.toDomainModel(it) }
        )
    }
}
