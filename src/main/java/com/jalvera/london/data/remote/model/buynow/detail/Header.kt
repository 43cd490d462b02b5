/*
 * Holds a header's optional title and an optional list of Column entries. It is parcelable and
 * maps to the JSON keys "columns" and "title".
 */
package com.jalvera.london.data.remote.model.buynow.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Header(
    @Json(name = "columns") val columns: List<Column>? = null,
    @Json(name = "title") val title: String? = null
) : Parcelable
