/*
 * Holds the show flag and an optional text and button label, mapped to JSON keys of the same names
 * by its own adapter.
 */
package com.jalvera.common.data.remote.response

import androidx.annotation.Keep
import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Keep
@Serializable
@JsonClass(generateAdapter = true)
data class OtobidTouchPointTextResponse(
    @Json(name = "show")
    val show: Boolean,
    @Json(name = "text")
    val text: String?,
    @Json(name = "buttonText")
    val buttonText: String?,
) : BaseResponse()
