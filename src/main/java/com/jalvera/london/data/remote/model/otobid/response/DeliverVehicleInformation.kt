/*
 * Holds a title and a list of text entries; the list and each entry may be null; Moshi and
 * Parcelize generate its JSON and Parcel code.
 */
package com.jalvera.london.data.remote.model.otobid.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class DeliverVehicleInformation(

    @Json(name = "infoTitle")
    val infoTitle: TextModel?,
    @Json(name = "textList")
    val textList: List<TextModel?>?

) : Parcelable // ktlint-disable filename
