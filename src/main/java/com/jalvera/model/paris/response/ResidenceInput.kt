/*
 * Holds one form input's settings as Gson maps them from JSON, passable between Android components
 * as a Parcelable.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable, so a missing JSON key gives null.
 */
@Parcelize
data class ResidenceInput(
    @SerializedName("errorMap") val errorMap: ErrorMap?,
    @SerializedName("readonly") val readonly: Boolean?,
    @SerializedName("disabled") val disabled: Boolean?,
    @SerializedName("label") val label: String?,
    @SerializedName("placeholder") val placeholder: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("required") val required: Boolean?
) : Parcelable
