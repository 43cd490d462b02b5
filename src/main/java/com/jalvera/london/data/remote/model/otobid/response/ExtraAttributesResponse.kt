/*
 * Wraps the list of extra attributes found under the extraAttributes key.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraAttributesResponse(
    @Json(name = "extraAttributes")
    val extraAttributes: List<ExtraAttribute>?
) : BaseResponse()
