/*
 * Holds the content block of a Gson-parsed response: warning and name-notice texts, nested input
 * descriptors for name, surname, residence and acceptance, and a verify-later flag.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Content(
    @SerializedName("surnameInput")
    val surnameInput: SurnameInput?,
    @SerializedName("warningDescription")
    val warningDescription: String?,
    @SerializedName("warningTitle")
    val warningTitle: String?,
    @SerializedName("residenceInput")
    val residenceInput: ResidenceInput?,
    @SerializedName("nameInput")
    val nameInput: NameInput?,
    @SerializedName("nameWontChangeText")
    val nameWontChangeText: String?,
    @SerializedName("acceptInput")
    val acceptInput: AcceptInput?,
    @SerializedName("egovernmentResidenceCityText")
    val egovernmentResidenceCityText: String?,
    @SerializedName("verifyLaterEnabled")
    val verifyLaterEnabled: Boolean?
) : Parcelable
