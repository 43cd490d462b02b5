/*
 * Decodes a response body whose "cities" entry is a list of CitiesItem, or JSON null, into a
 * BaseResponse subclass.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VehicleCitiesResponse(
    @SerialName("cities")
    val cities: List<CitiesItem>?
) : BaseResponse()
