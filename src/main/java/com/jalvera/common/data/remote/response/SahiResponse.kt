package com.jalvera.common.data.remote.response

import com.jalvera.common.data.remote.model.SahiResponseError
import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Envelope around a typed payload; every field is nullable, so a partial or error body still
 * parses.
 */
@JsonClass(generateAdapter = true)
data class SahiResponse<T>(
    @Json(name = "success")
    val success: Boolean?,
    @Json(name = "errorCode")
    val errorCode: String?,
    @Json(name = "error")
    val error: SahiResponseError?,
    @Json(name = "response")
    val response: T?
) : BaseResponse()
