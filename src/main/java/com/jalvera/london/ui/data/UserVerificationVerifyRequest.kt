/*
 * Holds a nullable code and requestId, which Moshi writes as a JSON object with those keys.
 */
package com.jalvera.london.ui.data

import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserVerificationVerifyRequest(
    @Json(name = "code")
    val code: String?,
    @Json(name = "requestId")
    val requestId: String?
) : BaseRequest()
