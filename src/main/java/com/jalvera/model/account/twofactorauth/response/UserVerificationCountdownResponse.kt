/*
 * Carries a countdown reply giving how long an activity stays valid and which verification method
 * applies. It is read by Gson and can be passed between Android components as a Parcelable.
 */
package com.jalvera.model.account.twofactorauth.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * activityValidityTime has no default, so if its key is missing Gson leaves it at 0 instead of
 * failing.
 */
@Parcelize
data class UserVerificationCountdownResponse(
    @SerializedName("activityValidityTime") val activityValidityTime: Long,
    @SerializedName("userVerificationMethod") val userVerificationMethod: String? = null
) : Parcelable
