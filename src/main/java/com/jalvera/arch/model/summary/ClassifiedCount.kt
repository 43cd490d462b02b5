/*
 * Holds sale and rent counts, mapped from the JSON keys SALE and RENT, and carries them through an
 * Android Parcel as two ints.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassifiedCount(
        @SerializedName("SALE")
        val sale: Int,
        @SerializedName("RENT")
        val rent: Int
) : Parcelable {
    /**
     * Reads sale first and then rent, in the same order writeToParcel writes them; if either side
     * were swapped, the two counts would be exchanged without any error.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sale)
        parcel.writeInt(rent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClassifiedCount> {
        override fun createFromParcel(parcel: Parcel): ClassifiedCount {
            return ClassifiedCount(parcel)
        }

        override fun newArray(size: Int): Array<ClassifiedCount?> {
            return arrayOfNulls(size)
        }
    }
}
