/*
 * Describes a whole identity verification flow, with its description and its success details. It
 * is parcelled field by field in a fixed order and serialized by Gson under the annotated names.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DigitalAuthenticationFlow(
    @SerializedName("name") var name: IdentityVerificationFlow?,
    @SerializedName("description") var description: String?,
    @SerializedName("successful") var successful: DigitalAuthenticationSuccessful?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()?.let { IdentityVerificationFlow.valueOf(it) },
        parcel.readString(),
        parcel.readParcelable(DigitalAuthenticationSuccessful::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name?.name)
        parcel.writeString(description)
        parcel.writeParcelable(successful, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationFlow> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationFlow {
            return DigitalAuthenticationFlow(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationFlow?> {
            return arrayOfNulls(size)
        }
    }
}
