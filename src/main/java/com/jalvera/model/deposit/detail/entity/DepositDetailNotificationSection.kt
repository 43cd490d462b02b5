/*
 * Carries one notification entry's type text, status and entry date-time, filled by Gson from the
 * matching JSON keys and passed between Android components as a Parcelable that CREATOR rebuilds
 * through the Parcel constructor.
 */
package com.jalvera.model.deposit.detail.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositDetailNotificationSection(
    @SerializedName("typeText")
    var typeText: String?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("entryDateTime")
    var entryDateTime: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Null fields are written as null strings and read back as null, and entryDateTime stays an
     * unparsed string both ways.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeText)
        parcel.writeString(status)
        parcel.writeString(entryDateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositDetailNotificationSection> {
        override fun createFromParcel(parcel: Parcel): DepositDetailNotificationSection {
            return DepositDetailNotificationSection(parcel)
        }

        override fun newArray(size: Int): Array<DepositDetailNotificationSection?> {
            return arrayOfNulls(size)
        }
    }

}
