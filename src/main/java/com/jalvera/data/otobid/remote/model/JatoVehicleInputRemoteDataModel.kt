/*
 * Models one vehicle input decoded from remote data, with nested option models for its choices.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every field, including the min and max integers, accepts null.
 */
@Serializable
data class JatoVehicleInputRemoteDataModel(
    val id: String?,
    val label: String?,
    val min: Int?,
    val max: Int?,
    val regex: String?,
    val options: List<JatoVehicleOptionRemoteDataModel>?,
) : BaseRemoteDataModel()
