package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The supplementary inputs asked for a vehicle, keyed by the vehicle id.
 */
@JsonClass(generateAdapter = true)
data class JatoVehicleResponse(
    @Json(name = "id")
    val id: String?,
    @Json(name = "inputs")
    val inputs: List<JatoVehicleInput>?
) : BaseRemoteDataModel() {

    /**
     * The input whose id is [inputId], or null when the vehicle asks for no such input.
     */
    fun getAttribute(inputId: String): JatoVehicleInput? = inputs?.find { it.id == inputId }
}
