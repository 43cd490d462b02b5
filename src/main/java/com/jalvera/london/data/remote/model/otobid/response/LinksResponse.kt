/*
 * Models the links block of a response as twelve optional LinkItemResponse entries, each tied to
 * its JSON key by @Json, so a Kotlin property name need not match its key.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null;
 * generateAdapter has Moshi pair this class with LinksResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class LinksResponse(
    @Json(name = "Start") val start: LinkItemResponse? = null,
    @Json(name = "Level1Selection") val levelSelection: LinkItemResponse? = null,
    @Json(name = "YearSelection") val yearSelection: LinkItemResponse? = null,
    @Json(name = "BrandSelection") val brandSelection: LinkItemResponse? = null,
    @Json(name = "ModelSelection") val modelSelection: LinkItemResponse? = null,
    @Json(name = "FuelTypeSelection") val fuelTypeSelection: LinkItemResponse? = null,
    @Json(name = "BodyTypeSelection") val bodyTypeSelection: LinkItemResponse? = null,
    @Json(name = "TransmissionSelection") val transmissionSelection: LinkItemResponse? = null,
    @Json(name = "Level4Selection") val level4Selection: LinkItemResponse? = null,
    @Json(name = "Level5Selection") val level5Selection: LinkItemResponse? = null,
    @Json(name = "Level6Selection") val level6Selection: LinkItemResponse? = null,
    @Json(name = "VehicleSelection") val vehicleSelection: LinkItemResponse? = null
) : BaseResponse()
