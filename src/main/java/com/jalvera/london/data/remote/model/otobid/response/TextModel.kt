/*
 * Pairs an optional text with an optional bold flag; neither has a default, and Parcelize supplies
 * the Parcelable implementation.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TextModel(
    @Json(name = "bold") val bold: Boolean?,
    @Json(name = "text") val text: String?
) : BaseRemoteDataModel(), Parcelable
