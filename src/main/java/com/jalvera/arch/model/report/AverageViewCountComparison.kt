/*
 * Holds a view-count rate and status as nullable strings that Gson maps from "rate" and "status".
 * Writing to a Parcel and the CREATOR's rebuild through the Parcel constructor form one round
 * trip.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AverageViewCountComparison(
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
     * The order here, rate and then status, must mirror the two readString calls in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AverageViewCountComparison> {
        override fun createFromParcel(parcel: Parcel): AverageViewCountComparison {
            return AverageViewCountComparison(parcel)
        }

        override fun newArray(size: Int): Array<AverageViewCountComparison?> {
            return arrayOfNulls(size)
        }
    }

}
