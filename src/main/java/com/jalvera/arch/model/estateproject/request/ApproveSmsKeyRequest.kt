/*
 * Parcelable request that pairs a phone call id with an SMS key. Both fields are nullable, and
 * Gson omits null fields by default.
 */
package com.jalvera.arch.model.estateproject.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ApproveSmsKeyRequest (
        @SerializedName("phoneCallId")
        var phoneCallId : Long ?= null,

        @SerializedName("smsKey")
        var smsKey : String ?= null
) : Parcelable
