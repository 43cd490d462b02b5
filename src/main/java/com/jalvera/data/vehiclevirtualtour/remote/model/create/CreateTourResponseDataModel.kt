/*
 * Decodes the create-tour response, mapping the JSON key walkaroundId onto the id property.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.create

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTourResponseDataModel(
    @SerialName("walkaroundId")
    val id: Long,
)
