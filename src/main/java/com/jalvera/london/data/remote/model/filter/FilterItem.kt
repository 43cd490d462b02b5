/*
 * Carries one selectable filter entry: its display and query text, a selected flag and nested
 * sub-items. Every field is nullable, and the class is both Parcelable and Moshi-serialized.
 */
package com.jalvera.london.data.remote.model.filter

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FilterItem(
    @Json(name = "queryText")
    val queryText: String?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "selected")
    val selected: Boolean?,
    @Json(name = "subItems")
    val subItems: List<FilterSubItem>?
) : Parcelable
