/*
 * Describes the outcome of checking a two-factor code, mapped from JSON by Gson and made
 * Parcelable so it can be passed between Android components. Each of its two nullable Booleans
 * takes a presence flag plus a value in the Parcel, while the strings go in as they are. The
 * reading constructor follows that same order.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TwoFactorCodeVerificationResponse(
    @SerializedName("userVerificationMethod")
    val userVerificationMethod: String? = null,
    @SerializedName("codeVerified")
    val codeVerified: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("pendingVerification")
    val pendingVerification: Boolean? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userVerificationMethod)
        // A null codeVerified leaves a single 0, so the constructor goes straight on to read the
        // next string as message; false writes 1 then 0.
        codeVerified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(message)
        pendingVerification?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwoFactorCodeVerificationResponse> {
        override fun createFromParcel(parcel: Parcel): TwoFactorCodeVerificationResponse {
            return TwoFactorCodeVerificationResponse(parcel)
        }

        override fun newArray(size: Int): Array<TwoFactorCodeVerificationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
