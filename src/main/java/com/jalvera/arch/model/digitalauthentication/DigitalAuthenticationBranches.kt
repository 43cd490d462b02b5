/*
 * Holds one branch of the digital authentication flow, with its title texts and its list of
 * states, and moves it between Android components as a Parcelable and through Gson JSON under the
 * annotated names. The parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them, and CREATOR rebuilds instances through that constructor.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DigitalAuthenticationBranches(
    @SerializedName("name") var name: IdentityVerificationBranch?,
    @SerializedName("title") var title: String?,
    @SerializedName("subTitle") var subTitle: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("states") var states: List<DigitalAuthenticationState>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(IdentityVerificationBranch::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(DigitalAuthenticationState)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(name, flags)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(description)
        parcel.writeTypedList(states)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationBranches> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationBranches {
            return DigitalAuthenticationBranches(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationBranches?> {
            return arrayOfNulls(size)
        }
    }
}
