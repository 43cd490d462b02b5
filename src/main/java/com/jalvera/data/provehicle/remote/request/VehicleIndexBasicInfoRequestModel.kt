/*
 * Holds a vehicle's basic details for serialization as a request body; only the seat and
 * registration ids may be null.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class VehicleIndexBasicInfoRequestModel(
    val superCode: String,
    val year: Int,
    val mileageValue: Int,
    val colorId: Int,
    val cityId: Int,
    val numberOfSeatsId: Long? = null,
    val registrationRecordId: Long? = null,
    val damageParts: VehicleDamageParts,
)
