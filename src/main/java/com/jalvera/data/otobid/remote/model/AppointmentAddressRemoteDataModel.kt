/*
 * Describes an appointment address as decoded from JSON by kotlinx.serialization.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, so JSON that sends an explicit null for any field still decodes.
 */
@Serializable
data class AppointmentAddressRemoteDataModel(
    val addressId: Int?,
    val name: String?,
    val fullAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val cityId: Int?,
    val cityName: String?,
) : BaseRemoteDataModel()
