/*
 * Holds an appointment's address, coordinates, city and date details as decoded from a remote
 * response; every field is nullable.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer from the annotation.
 */
@Serializable
data class AppointmentInfoRemoteDataModel(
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
) : BaseRemoteDataModel()
