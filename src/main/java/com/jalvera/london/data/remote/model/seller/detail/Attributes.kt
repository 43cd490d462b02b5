package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * One named property of the seller's vehicle, shown as a chip.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Attributes(
    @Json(name = "name") val name: String?,
    @Json(name = "value") val value: String?
) : Parcelable
