/*
 * A JSON model of one status option, made of an order value held as a string, a label and a
 * StatusCode, each nullable so missing keys map to null.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusOption(@Json(name = "order") val order: String?,
                             @Json(name = "label") val label: String?,
                             @Json(name = "statusCode") val statusCode: StatusCode?) :
    BaseRemoteDataModel()
