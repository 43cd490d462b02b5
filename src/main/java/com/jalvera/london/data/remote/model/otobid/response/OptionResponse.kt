/*
 * Holds one option of a response as four optional fields bound to their JSON keys by @Json, each
 * left null when its key is absent, with parsing generated by Moshi.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OptionResponse(
    @Json(name = "id") val id: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "content") val content: OptionResponseContent? = null,
    @Json(name = "available") val available: Boolean? = null
) : BaseResponse()
