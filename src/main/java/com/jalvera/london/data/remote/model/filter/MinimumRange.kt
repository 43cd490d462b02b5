/*
 * Nullable lower bound, label and selected value, read from JSON through Moshi and passed between
 * Android components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.filter

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MinimumRange(
    @Json(name = "bound")
    val bound: Int?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "selected")
    val selected: Long?
) : Parcelable
