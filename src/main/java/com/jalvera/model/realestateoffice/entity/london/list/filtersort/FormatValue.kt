/*
 * Carries a format setting parsed from JSON by Gson and passed between Android components as a
 * Parcelable, and every field is nullable.
 */
package com.jalvera.model.realestateoffice.entity.london.list.filtersort

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormatValue(
    @SerializedName("format")
    val format: FormatType?,
    @SerializedName("separatorCharacter")
    val separatorCharacter: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
