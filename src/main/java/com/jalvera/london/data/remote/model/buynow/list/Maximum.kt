/*
 * Parcelable pair of an optional Long bound and optional text, read from JSON keys of those names.
 */
package com.jalvera.london.data.remote.model.buynow.list

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Maximum(
    @Json(name = "bound") val bound: Long?,
    @Json(name = "text") val text: String?
) : Parcelable
