/*
 * Carries a rate and a status, both nullable strings that Gson fills from the JSON keys "rate" and
 * "status". The creator rebuilds an instance from an Android Parcel through the secondary
 * constructor.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AverageMessagingTimeComparison(
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("status")
    val status: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * Writes rate and then status, which is the order the Parcel constructor reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AverageMessagingTimeComparison> {
        override fun createFromParcel(parcel: Parcel): AverageMessagingTimeComparison {
            return AverageMessagingTimeComparison(parcel)
        }

        override fun newArray(size: Int): Array<AverageMessagingTimeComparison?> {
            return arrayOfNulls(size)
        }
    }

}
