/*
 * Carries three nullable strings read from the JSON keys format, separatorCharacter and type;
 * being Parcelable, it can move between Android components.
 */
package com.jalvera.london.data.remote.model.buynow.list

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Value(
    @Json(name = "format")
    val format: String?,
    @Json(name = "separatorCharacter")
    val separatorCharacter: String?,
    @Json(name = "type")
    val type: String?
) : Parcelable
