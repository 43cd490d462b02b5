/*
 * Describes an appointment: its address, coordinates and city together with its date, formatted
 * date-time and time slot id. The slot id is a Long, while the address and city ids are Int.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class AppointmentInfoDomainModel(
    val addressId: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val cityId: Int?,
    val cityName: String?,
    val fullAddress: String?,
    val dateTimeFormatted: String?,
    val appointmentDate: String?,
    val appointmentTimeSlotId: Long?
) : BaseDomainModel()
