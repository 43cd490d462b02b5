/*
 * Vehicle values for the transform: supercode, city id, kilometres as an integer and the year as a
 * string.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class OtoBidVehicleATSTrasformRemoteDataModel(
    val supercode: String?,
    val cityId: Int?,
    val km: Int?,
    val year: String?
) : BaseRemoteDataModel()
