/*
 * Sort choice for a filter: name and queryText are required strings, while autoRefresh, order,
 * selected and text may be null; parcelable for Android.
 */
package com.jalvera.london.data.remote.model.filter

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SortOption(
    @Json(name = "autoRefresh")
    val autoRefresh: Boolean?,
    @Json(name = "name")
    val name: String,
    @Json(name = "order")
    val order: String?,
    @Json(name = "queryText")
    val queryText: String,
    @Json(name = "selected")
    val selected: Boolean?,
    @Json(name = "text")
    val text: String?
) : Parcelable
