/*
 * Pairs an appointment date with the list of time slots for it; either may be null.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class AppointmentDateWithTimeSlotsDomainModel(
    val appointmentDate: AppointmentDateDomainModel?,
    val timeSlots: List<TimeSlotDomainModel>?
) : BaseDomainModel()
