/*
 * Pairs a validity time with a verification method string, filled by Gson from JSON and passed
 * through a Parcel as one long followed by one string.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserVerificationCountdownResponse(
    @SerializedName("activityValidityTime")
    val activityValidityTime: Long,
    @SerializedName("userVerificationMethod")
    val userVerificationMethod: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is needed here because activityValidityTime is a non-null Long, so the
        // constructor reads it with a plain readLong before the string.
        parcel.writeLong(activityValidityTime)
        parcel.writeString(userVerificationMethod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserVerificationCountdownResponse> {
        override fun createFromParcel(parcel: Parcel): UserVerificationCountdownResponse {
            return UserVerificationCountdownResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserVerificationCountdownResponse?> {
            return arrayOfNulls(size)
        }
    }
}
