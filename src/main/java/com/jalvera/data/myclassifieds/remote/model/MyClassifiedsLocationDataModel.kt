/*
 * Carries a location's id, name and integer level through kotlinx.serialization; every field is
 * nullable, so a JSON null decodes without error.
 */
package com.jalvera.data.myclassifieds.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class MyClassifiedsLocationDataModel(
    val id: Int?,
    val name: String?,
    val level: Int?
) : BaseRemoteDataModel()
