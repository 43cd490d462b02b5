/*
 * Holds the verification-start response fields Gson reads from JSON; every field is nullable, so a
 * missing key leaves it null, and Parcelize lets instances travel in Android bundles.
 */
package com.jalvera.arch.ui.london.ui.common.auctionotp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserVerificationInitResponse(
    @SerializedName("stateId")
    val stateId: String?,
    @SerializedName("remainingTryCount")
    val remainingTryCount: Int?,
    @SerializedName("tryRemainingTimeSeconds")
    val remainingTimeSeconds: Long?,
    @SerializedName("dialogText")
    val dialogText: String?,
) : Parcelable
