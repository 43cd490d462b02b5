/*
 * Copies the date, its formatted text and the day of week from a remote appointment date into the
 * domain model, one field to one. AppointmentDateWithTimeSlotsDomainMapper calls map for each
 * nested date.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.AppointmentDateRemoteDataModel
import com.jalvera.domain.otobid.model.AppointmentDateDomainModel
import javax.inject.Singleton

/**
 * AppointmentDate için Remote Data Model -> Domain Model dönüşümünü yapar.
 */
@Singleton
object AppointmentDateDomainMapper :
    BaseDomainMapper<AppointmentDateRemoteDataModel, AppointmentDateDomainModel> {

    fun map(model: AppointmentDateRemoteDataModel): AppointmentDateDomainModel {
        return AppointmentDateDomainModel(
            date = model.date,
            dateFormatted = model.dateFormatted,
            dayOfWeek = model.dayOfWeek
        )
    }
}
