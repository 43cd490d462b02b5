/*
 * Holds the title and description shown after a successful authentication; Gson fills it and it
 * moves between Android components as a Parcelable.
 */
package com.jalvera.model.realestateoffice.entity.digitalauthentication

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DigitalAuthenticationSuccessful(
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?
) : Parcelable {

    /**
     * Reads title and then description, in the same order writeToParcel writes them; a string
     * written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DigitalAuthenticationSuccessful> {
        override fun createFromParcel(parcel: Parcel): DigitalAuthenticationSuccessful {
            return DigitalAuthenticationSuccessful(parcel)
        }

        override fun newArray(size: Int): Array<DigitalAuthenticationSuccessful?> {
            return arrayOfNulls(size)
        }
    }
}
