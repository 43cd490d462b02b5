/*
 * Holds one sort choice parsed from JSON, with every field nullable so that a missing key leaves
 * null; being Parcelable, it can be passed between Android components.
 */
package com.jalvera.london.data.remote.model.buynow.list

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
    val name: String?,
    @Json(name = "order")
    val order: String?,
    @Json(name = "queryText")
    val queryText: String?,
    @Json(name = "selected")
    val selected: Boolean?,
    @Json(name = "text")
    val text: String?
) : Parcelable
