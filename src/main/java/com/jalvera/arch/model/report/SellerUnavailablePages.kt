/*
 * Wraps a Gson-parsed list of page names from the unavailablePages key and parcels it as a length
 * prefix followed by each string in list order.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerUnavailablePages(

        @SerializedName("unavailablePages")
        val unavailablePages: ArrayList<String>

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The count goes first so the reader knows how many strings follow; an empty list writes
        // only 0.
        writeInt(unavailablePages.size)
        unavailablePages.forEach { writeString(it) }
    }

    class Creator : Parcelable.Creator<SellerUnavailablePages> {
        override fun createFromParcel(source: Parcel): SellerUnavailablePages = SellerUnavailablePages(
            source.readInt().let {
                // For a count of 3 this presizes the list to 3 and reads three strings; !! rejects
                // a null entry.
                ArrayList<String>(it).apply {
                    repeat(it) { this.add(source.readString()!!) }
                }
            }
        )

        override fun newArray(size: Int): Array<SellerUnavailablePages?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerUnavailablePages> = Creator()
    }

}
