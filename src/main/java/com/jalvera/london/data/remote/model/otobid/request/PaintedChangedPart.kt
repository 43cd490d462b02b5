/*
 * Holds one part's type and status as nullable strings. The same JSON keys are used by both Moshi
 * and kotlinx.serialization, and Parcelable lets the object be passed between Android components.
 */
package com.jalvera.london.data.remote.model.otobid.request

import android.os.Parcelable

import com.jalvera.core.data.remote.model.BaseRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
@Serializable
data class PaintedChangedPart(
    @SerialName("type")
    @Json(name = "type")
    val type: String?,
    @SerialName("status")
    @Json(name = "status")
    val status: String?
) : BaseRequest(), Parcelable
