/*
 * Holds an availability flag and a reason text read from JSON by Gson, and writes them to a Parcel
 * and reads them back in the same order.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserMobileAuthAvailabilityResponse(
    @SerializedName("available")
    val available: Boolean? = null,
    @SerializedName("msisdnUnavailableReasonText")
    val msisdnUnavailableReasonText: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Three states fit in the Parcel: null becomes 0, true becomes 1 then 1, and false becomes
        // 1 then 0. The constructor decodes this by checking the first int before it reads the
        // second.
        available?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(msisdnUnavailableReasonText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMobileAuthAvailabilityResponse> {
        override fun createFromParcel(parcel: Parcel): UserMobileAuthAvailabilityResponse {
            return UserMobileAuthAvailabilityResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserMobileAuthAvailabilityResponse?> {
            return arrayOfNulls(size)
        }
    }
}
