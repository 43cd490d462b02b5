/*
 * Decodes a response whose "data" entry must be a non-null string; a JSON null there fails
 * decoding.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleCreateIndexResponse(
    @SerialName("data")
    val `data`: String
) : BaseResponse()
