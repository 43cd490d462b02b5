/*
 * Holds paging data for a list of results, namely offset, page size and total count, read from
 * JSON. It is parcelled as three Ints in declaration order.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreatedReportPage(
        @SerializedName("pagingOffset") val pagingOffset: Int,
        @SerializedName("pagingSize") val pagingSize: Int,
        @SerializedName("totalResults") val totalResults: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pagingOffset)
        parcel.writeInt(pagingSize)
        parcel.writeInt(totalResults)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreatedReportPage> {
        override fun createFromParcel(parcel: Parcel): CreatedReportPage {
            // The arguments are positional, so the reads must follow writeToParcel's order:
            // offset, then size, then total.
            return CreatedReportPage(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CreatedReportPage?> {
            return arrayOfNulls(size)
        }
    }
}
