/*
 * Holds one city entry decoded from JSON, with a nullable id string and a nullable label, as a
 * BaseRemoteDataModel subtype.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CitiesItem(
    @SerialName("id")
    val id: String?,
    @SerialName("label")
    val label: String?
) : BaseRemoteDataModel()
