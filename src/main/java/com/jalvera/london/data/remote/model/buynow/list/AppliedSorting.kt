/*
 * Carries the name, order, query text, display text and auto-refresh flag of a sort for a buy-now
 * list, read from JSON and passed as a Parcelable.
 */
package com.jalvera.london.data.remote.model.buynow.list

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AppliedSorting(
    @Json(name = "autoRefresh")
    val autoRefresh: Boolean?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "order")
    val order: String?,

    @Json(name = "queryText")
    val queryText: String?,

    @Json(name = "text")
    val text: String?
) : Parcelable
