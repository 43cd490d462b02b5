/*
 * Holds colorRes, a title and a count as a Parcelable; unlike the other summary models it carries
 * no SerializedName keys.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

data class RequestCountListItem(
    val colorRes: Int,
    val title: String,
    val count: Int
) : Parcelable {

    companion object {

        /**
         * The constant CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Reads int, string, int in the order writeToParcel writes them in its apply block; a null
     * title fails the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(colorRes)
            writeString(title)
            writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RequestCountListItem> {
        override fun createFromParcel(parcel: Parcel): RequestCountListItem {
            return RequestCountListItem(parcel)
        }

        override fun newArray(size: Int): Array<RequestCountListItem?> {
            return arrayOfNulls(size)
        }

    }

}
