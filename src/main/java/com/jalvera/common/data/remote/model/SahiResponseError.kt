/*
 * Holds the error fields a remote response may carry, all optional strings bound to JSON keys of
 * the same names, and read and written through SahiResponseErrorJsonAdapter.
 */
package com.jalvera.common.data.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SahiResponseError(
    @Json(name = "code")
    val code: String?,
    @Json(name = "prefix")
    val prefix: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "message")
    val message: String?,
    @Json(name = "trace")
    val trace: String?,
    @Json(name = "clientMessage")
    val clientMessage: String?
) : BaseRemoteDataModel()
