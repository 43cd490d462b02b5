/*
 * Groups vehicle info, an appointment address and a list of dates, each with its time slots, into
 * one value; any of the three may be null.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class DateTimeSelectDomainModel(
    val vehicleInfo: VehicleInfoDomainModel?,
    val appointmentAddress: AppointmentAddressDomainModel?,
    val appointmentDateWithTimeSlots: List<AppointmentDateWithTimeSlotsDomainModel>?
) : BaseDomainModel()
