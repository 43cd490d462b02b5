/*
 * Pairs a code with a request id under the JSON keys code and requestId; both may be null, and
 * Parcelize makes it bundle-passable.
 */
package com.jalvera.arch.ui.london.ui.common.auctionotp.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserVerificationVerifyRequest(
    @SerializedName("code")
    val code: String?,
    @SerializedName("requestId")
    val requestId: String?,
) : Parcelable
