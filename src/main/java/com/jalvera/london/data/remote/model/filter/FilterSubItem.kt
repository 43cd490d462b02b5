/*
 * One filter choice: the text and queryText strings plus a selected flag, all nullable. It is
 * decoded by Moshi and is Parcelable.
 */
package com.jalvera.london.data.remote.model.filter

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FilterSubItem(
    @Json(name = "queryText") val queryText: String?,
    @Json(name = "text") val text: String?,
    @Json(name = "selected") val selected: Boolean?
) : Parcelable
