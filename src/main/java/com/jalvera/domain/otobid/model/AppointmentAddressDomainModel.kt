/*
 * Holds one appointment address with its coordinates and city; every field is nullable.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class AppointmentAddressDomainModel(
    val addressId: Int?,
    val name: String?,
    val fullAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val cityId: Int?,
    val cityName: String?
) : BaseDomainModel()
