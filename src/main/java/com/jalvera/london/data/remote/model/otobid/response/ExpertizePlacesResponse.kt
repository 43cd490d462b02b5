/*
 * Holds the places lookup result: vehicle info, expertise cities and towns, selectable places and
 * pagination. Every property is nullable, so any key may be absent, and the class is both
 * JSON-mapped and Parcelable.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseResponse
import com.jalvera.london.data.remote.model.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ExpertizePlacesResponse(
    @Json(name = "vehicleInfo") val vehicleInfo: VehicleInfo?,
    @Json(name = "expertiseCities") val expertiseCities: List<ExpertiseCity>?,
    @Json(name = "expertiseTowns") val expertiseTowns: List<ExpertiseTown>?,
    @Json(name = "selectablePlaces") val selectablePlaces: List<SelectablePlace>?,
    @Json(name = "pagination") val pagination: Pagination?,
) : BaseResponse(),
    Parcelable
