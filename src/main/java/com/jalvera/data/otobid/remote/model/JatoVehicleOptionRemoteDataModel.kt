/*
 * Models one selectable option, an id and label pair, decoded from remote data.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class JatoVehicleOptionRemoteDataModel(
    val id: String?,
    val label: String?,
) : BaseRemoteDataModel()
