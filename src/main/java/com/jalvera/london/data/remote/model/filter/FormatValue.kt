/*
 * Describes a format: a FormatType plus optional separatorCharacter and type strings. Every field
 * is nullable, decoded by Moshi, and the class is Parcelable.
 */
package com.jalvera.london.data.remote.model.filter

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FormatValue(
    @Json(name = "format") val format: FormatType?,
    @Json(name = "separatorCharacter") val separatorCharacter: String?,
    @Json(name = "type") val type: String?
) : Parcelable
