package com.jalvera.model.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The consent check box of the verification form; same shape as the other form inputs
 * ([NameInput], [SurnameInput]).
 */
@Parcelize
data class AcceptInput(
    @SerializedName("errorMap")
    val errorMap: ErrorMap? = null,
    @SerializedName("defaultValue")
    val defaultValue: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("required")
    val required: Boolean? = null,
    @SerializedName("readonly")
    val readonly: Boolean? = null,
    @SerializedName("disabled")
    val disabled: Boolean? = null,
    @SerializedName("value")
    val value: String? = null,
) : Parcelable
