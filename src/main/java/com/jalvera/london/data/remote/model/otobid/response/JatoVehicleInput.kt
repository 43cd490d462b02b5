/*
 * Carries one input's id, label, min and max integers, a regex string and a list of
 * JatoVehicleOption values, each nullable so that absent keys read as null.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JatoVehicleInput(
    @Json(name = "id")
    val id: String?,
    @Json(name = "label")
    val label: String?,
    @Json(name = "min")
    val min: Int?,
    @Json(name = "max")
    val max: Int?,
    @Json(name = "regex")
    val regex: String?,
    @Json(name = "options")
    val options: List<JatoVehicleOption>?
) : BaseRemoteDataModel()
