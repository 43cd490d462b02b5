package com.jalvera.london.data.remote.model.buynow.list

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * bound is an Int, so a JSON number outside Int range fails to parse, unlike Maximum's Long.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Minimum(
    @Json(name = "bound") val bound: Int?,
    @Json(name = "text") val text: String?
) : Parcelable
