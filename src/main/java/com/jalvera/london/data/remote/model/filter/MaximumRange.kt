/*
 * An upper range entry: a Long bound, a text string and a selected value, which is also a Long.
 * Each field is nullable, Moshi-decoded and Parcelable.
 */
package com.jalvera.london.data.remote.model.filter

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MaximumRange(
    @Json(name = "bound") val bound: Long?,
    @Json(name = "text") val text: String?,
    @Json(name = "selected") val selected: Long?
) : Parcelable
