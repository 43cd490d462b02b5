/*
 * Carries one report row of five counters and a date string, mapped from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order, and Creator is the entry the platform calls to rebuild it.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PerformanceReportItem(
    @field:SerializedName("liveClassifiedCount")
    val liveClassifiedCount: Int,
    @field:SerializedName("viewCount")
    val viewCount: Int,
    @field:SerializedName("messageCount")
    val messageCount: Int,
    @field:SerializedName("favoriteCount")
    val favoriteCount: Int,
    @field:SerializedName("callClickCount")
    val callClickCount: Int,
    @field:SerializedName("date")
    val date: String
) : Parcelable {


    companion object {

        /**
         * The constant CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * The five ints are read by position, so reordering them here or in writeToParcel raises no
     * error but silently swaps counters, for example viewCount landing in liveClassifiedCount.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(liveClassifiedCount)
        dest.writeInt(viewCount)
        dest.writeInt(messageCount)
        dest.writeInt(favoriteCount)
        dest.writeInt(callClickCount)
        dest.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<PerformanceReportItem> {
        override fun createFromParcel(parcel: Parcel): PerformanceReportItem {
            return PerformanceReportItem(parcel)
        }

        override fun newArray(size: Int): Array<PerformanceReportItem?> {
            return arrayOfNulls(size)
        }

    }
}
