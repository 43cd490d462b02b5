/*
 * Holds one form input field as Gson maps it from JSON, with its label, default and current value,
 * regex pattern, state flags and an error map.
 */
package com.jalvera.model.paris.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NameInput(
    @SerializedName("errorMap")
    val errorMap: ErrorMap?,
    @SerializedName("defaultValue")
    val defaultValue: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("readonly")
    val readonly: Boolean?,
    @SerializedName("inputRegex")
    val inputRegex: String?,
    @SerializedName("disabled")
    val disabled: Boolean?,
    @SerializedName("placeholder")
    val placeholder: String?,
    @SerializedName("value")
    val value: String?,
) : Parcelable
