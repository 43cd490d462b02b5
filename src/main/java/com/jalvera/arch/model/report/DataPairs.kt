/*
 * Holds one numeric value paired with a date string, parsed by Gson and passed as a Parcelable.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DataPairs constructor(

    @SerializedName("value")
    val value: Double,

    @SerializedName("date")
    val date: String

) : Parcelable {

    /**
     * Reads the double before the string, matching writeToParcel, and a null date in the parcel
     * makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(value)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataPairs> {
        override fun createFromParcel(parcel: Parcel): DataPairs {
            return DataPairs(parcel)
        }

        override fun newArray(size: Int): Array<DataPairs?> {
            return arrayOfNulls(size)
        }
    }
}
