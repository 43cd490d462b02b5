/*
 * Holds four optional agreement texts and carries them across Android Parcel boundaries. The
 * Parcel constructor reads the strings in the same order that writeToParcel writes them, and
 * CREATOR rebuilds instances from that stream.
 */
package com.jalvera.model.doping.response

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class Agreement(
    var agreementTitle: String?,
    var agreementPopupContent: String?,
    var agreementContentDescription: String?,
    var agreementContentMobileDescription: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the constructor's read order. Swapping two writes would silently
     * swap those values on the receiving side, because the strings carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreementTitle)
        parcel.writeString(agreementPopupContent)
        parcel.writeString(agreementContentDescription)
        parcel.writeString(agreementContentMobileDescription)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Agreement> {
        override fun createFromParcel(parcel: Parcel): Agreement? {
            return Agreement(parcel)
        }

        override fun newArray(size: Int): Array<Agreement?> {
            return arrayOfNulls(size)
        }
    }
}
