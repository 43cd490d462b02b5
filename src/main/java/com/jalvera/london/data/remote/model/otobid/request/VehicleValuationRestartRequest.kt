/*
 * Request body that carries only preValuationId, null by default, and is serialized by
 * VehicleValuationRestartRequestJsonAdapter.
 */
package com.jalvera.london.data.remote.model.otobid.request

import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleValuationRestartRequest(
    @Json(name = "preValuationId")
    val preValuationId: String? = null,
) : BaseRequest()
