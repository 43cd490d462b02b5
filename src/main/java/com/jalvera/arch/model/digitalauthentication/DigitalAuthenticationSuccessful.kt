/*
 * Carries the title and description of a successful authentication, parcelable through CREATOR.
 */
package com.jalvera.arch.model.digitalauthentication

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DigitalAuthenticationSuccessful(@SerializedName("title") var title: String?,
                                           @SerializedName("description") var description: String?) : Parcelable {
    /**
     * Reads title then description, in the order writeToParcel writes them; readString gives back
     * null where writeString stored null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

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

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DigitalAuthenticationSuccessful?> {
            return arrayOfNulls(size)
        }
    }

}
