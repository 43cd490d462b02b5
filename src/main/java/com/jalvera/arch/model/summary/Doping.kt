/*
 * Holds a named count that Gson fills from the "name" and "count" JSON keys and that moves between
 * Android components as a Parcelable, written by writeToParcel and rebuilt by the Parcel
 * constructor through Creator.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Doping(
    @field:SerializedName("name")
    val dopingName: String,
    @field:SerializedName("count")
    val dopingCount: Int
) : Parcelable {

    companion object {

        /**
         * The constant CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Reads in the same order writeToParcel writes, string then int; a null string here fails the
     * !! check with an exception.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dopingName)
        dest.writeInt(dopingCount)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<Doping> {
        override fun createFromParcel(parcel: Parcel): Doping {
            return Doping(parcel)
        }

        override fun newArray(size: Int): Array<Doping?> {
            return arrayOfNulls(size)
        }

    }
}
