/*
 * Models a vehicle decoded from remote data as an id plus its nested input models.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class JatoVehicleRemoteDataModel(
    val id: String?,
    val inputs: List<JatoVehicleInputRemoteDataModel>?,
) : BaseRemoteDataModel()
