/*
 * Holds a town id and name that Gson fills from the JSON keys townId and townName, and lets
 * Android pass the item in a Parcel. writeToParcel and CREATOR must handle the same fields in the
 * same order, so any change to one has to be made in the other.
 */
package com.jalvera.arch.model.report.filter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AvailableLocationFilterItem(
    @SerializedName("townId")
    val townId: Int?,
    @SerializedName("townName")
    val townName: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AvailableLocationFilterItem> =
            object : Parcelable.Creator<AvailableLocationFilterItem> {
                override fun createFromParcel(parcel: Parcel): AvailableLocationFilterItem =
                    AvailableLocationFilterItem(
                        if (parcel.readInt() != 0) parcel.readInt() else  null,
                        parcel.readString()
                    )

                override fun newArray(size: Int): Array<AvailableLocationFilterItem?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable id is written as a 0/1 presence flag, followed by the value only when it is
        // present, so townId 7 becomes 1, 7 and null becomes just 0.
        parcel.writeInt(if (townId != null) 1 else 0)
        if (townId != null) townId.let { parcel.writeInt(it) }
        parcel.writeString(townName)
    }
}
