/*
 * Holds a video string, a card type and an integer rotate value, which Gson maps to JSON and
 * Parcelize writes to a Parcel.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifyIdentityCardHologramData(

    @SerializedName("video")
    var video: String?,

    @SerializedName("cardType")
    var cardType: IdentityVerificationBranch?,

    @SerializedName("rotate")
    var rotate: Int?

) : Parcelable
