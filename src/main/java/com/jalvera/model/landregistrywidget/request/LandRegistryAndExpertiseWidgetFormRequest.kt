/*
 * Carries the city and town IDs, phone, email and first and last name for a form request as
 * nullable, mutable strings, all defaulting to null.
 */
package com.jalvera.model.landregistrywidget.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps the firstName and lastName properties to the lowercase JSON keys firstname and
 * lastname; Parcelize generates the Parcelable code.
 */
@Parcelize
data class LandRegistryAndExpertiseWidgetFormRequest(
    @SerializedName("cityId") var cityId: String? = null,
    @SerializedName("townId") var townId: String? = null,
    @SerializedName("mobilePhone") var mobilePhone: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("firstname") var firstName: String? = null,
    @SerializedName("lastname") var lastName: String? = null
) : Parcelable
