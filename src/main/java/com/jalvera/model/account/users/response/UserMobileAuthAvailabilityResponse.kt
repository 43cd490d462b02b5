/*
 * Parcelable Gson response reporting mobile authentication availability, with a reason text for an
 * unavailable MSISDN.
 */
package com.jalvera.model.account.users.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null, so a missing available key leaves null rather than false.
 */
@Parcelize
data class UserMobileAuthAvailabilityResponse(

    @SerializedName("available")
    val available: Boolean? = null,

    @SerializedName("msisdnUnavailableReasonText")
    val msisdnUnavailableReasonText: String? = null

) : Parcelable
