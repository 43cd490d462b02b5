/*
 * Holds one header column's optional title and selected flag. It is parcelable and maps to the
 * JSON keys of the same names.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Column(
    @Json(name = "title") val title: String? = null,
    @Json(name = "selected") val selected: Boolean? = null
):Parcelable
