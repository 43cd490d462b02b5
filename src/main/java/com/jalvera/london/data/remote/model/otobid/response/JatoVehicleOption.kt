package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One choice of a supplementary vehicle input.
 */
@JsonClass(generateAdapter = true)
data class JatoVehicleOption(
    @Json(name = "id")
    val id: String?,
    @Json(name = "label")
    val label: String?
) : BaseRemoteDataModel()
