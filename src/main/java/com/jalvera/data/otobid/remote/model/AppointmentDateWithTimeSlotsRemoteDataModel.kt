/*
 * Pairs one appointment date with its bookable time slots, so each date arrives with its own slot
 * list.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AppointmentDateWithTimeSlotsRemoteDataModel(
    val appointmentDate: AppointmentDateRemoteDataModel?,
    val timeSlots: List<TimeSlotRemoteDataModel>?
) : BaseRemoteDataModel()
