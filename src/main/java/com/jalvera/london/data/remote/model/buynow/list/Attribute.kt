/*
 * Holds one pair of nullable strings, canonicalName and value, which Moshi reads from JSON and
 * Android can parcel.
 */
package com.jalvera.london.data.remote.model.buynow.list

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Attribute(
    @Json(name = "canonicalName") val canonicalName: String?,
    @Json(name = "value") val value: String?
) : Parcelable
