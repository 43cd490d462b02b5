/*
 * Carries a video string, an IdentityVerificationBranch card type and a rotate value, all
 * nullable. Gson maps them to the keys shown, and @Parcelize makes the class Parcelable.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerifyIdentityCardHologramData(
    @SerializedName("video") var video: String?,
    @SerializedName("cardType") var cardType: IdentityVerificationBranch?,
    @SerializedName("rotate") var rotate: Int?

): Parcelable
