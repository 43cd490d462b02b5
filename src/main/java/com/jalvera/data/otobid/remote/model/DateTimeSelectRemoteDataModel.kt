/*
 * Serializable remote payload grouping vehicle info, an appointment address and a list of dates
 * with time slots.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Each property is nullable, and the list may be null as well as empty.
 */
@Serializable
data class DateTimeSelectRemoteDataModel(
    val vehicleInfo: VehicleInfoRemoteDataModel?,
    val appointmentAddress: AppointmentAddressRemoteDataModel?,
    val appointmentDateWithTimeSlots: List<AppointmentDateWithTimeSlotsRemoteDataModel>?
) : BaseRemoteDataModel()
