/*
 * Holds a sell auto-bid event record for Moshi. The JSON key uniqTrackId maps to the trackId
 * property, and only the two error fields have defaults.
 */
package com.jalvera.london.data.remote.model.sellautobid

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class LondonSellAutoBidEdrModel(
    @Json(name = "page") val page: SellAutoBidPage?,
    @Json(name = "action") val action: SellAutoBidAction?,
    @Json(name = "uniqTrackId") val trackId: String?,
    @Json(name = "preValuationId") val preValuationId: String?,
    @Json(name = "errorCode") val errorCode: String? = null,
    @Json(name = "errorMessage") val errorMessage: String? = null,
) : com.jalvera.core.data.remote.model.BaseRemoteDataModel()
