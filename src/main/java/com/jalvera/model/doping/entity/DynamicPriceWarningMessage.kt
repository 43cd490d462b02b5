/*
 * Carries the three texts of a dynamic-price warning, mapped by Gson from mobile-specific JSON
 * keys; any may be null, and @Parcelize makes it Parcelable.
 */
package com.jalvera.model.doping.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DynamicPriceWarningMessage(
    @SerializedName("contentForMobile")
    val content : String?,
    @SerializedName("confirmMessageForMobile")
    val confirmMessage : String?,
    @SerializedName("cancelMessageForMobile")
    val cancelMessage : String?
) : Parcelable
