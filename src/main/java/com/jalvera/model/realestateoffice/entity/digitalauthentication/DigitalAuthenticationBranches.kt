/*
 * Describes one identity verification branch with its display texts and list of states. It can be
 * read from JSON through Gson and passed between Android components as a Parcelable.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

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
    /**
     * Reads the fields in exactly the order writeToParcel writes them, since a different order
     * would shift every later value. The states list is rebuilt with DigitalAuthenticationState's
     * companion as its creator.
     */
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
        // A null list is written as a marker that createTypedArrayList turns back into null.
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
