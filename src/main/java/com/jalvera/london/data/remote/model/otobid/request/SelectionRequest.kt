/*
 * Request body with an optional id and optional content, mapped by Moshi to the JSON keys id and
 * content, and also Parcelable and kotlinx-serializable.
 */
package com.jalvera.london.data.remote.model.otobid.request

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@JsonClass(generateAdapter = true)
data class SelectionRequest(
    @Json(name = "id") val id: String?,
    @Json(name = "content") val content: SelectionContent?
) : Parcelable, BaseRequest()
