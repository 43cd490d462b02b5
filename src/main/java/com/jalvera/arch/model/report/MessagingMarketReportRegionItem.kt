/*
 * Holds one dated messaging-report entry read from JSON by Gson and made Parcelable, with the same
 * fields, names and parcel layout as MessagingMarketReportItem but as a distinct type with its own
 * CREATOR. Any change to the field order in writeToParcel has to be made in the Parcel constructor
 * as well.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessagingMarketReportRegionItem(
    @SerializedName("averageResponseTime")
    val averageResponseTime: Float?,
    @SerializedName("classifiedCount")
    val classifiedCount: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("totalRepliedMessageCount")
    val totalRepliedMessageCount: Int?,
    @SerializedName("totalUnRepliedMessageCount")
    val totalUnRepliedMessageCount: Int?
) : Parcelable {
    /**
     * Reads back the writeToParcel sequence: for each nullable number an int flag, then the value
     * only when the flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        averageResponseTime?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        classifiedCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(date)

        totalRepliedMessageCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // A null here writes only 0, so the constructor's last flag check yields null; a value of
        // 7 writes 1 then 7.
        totalUnRepliedMessageCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessagingMarketReportRegionItem> {
        override fun createFromParcel(parcel: Parcel): MessagingMarketReportRegionItem {
            return MessagingMarketReportRegionItem(parcel)
        }

        override fun newArray(size: Int): Array<MessagingMarketReportRegionItem?> {
            return arrayOfNulls(size)
        }
    }
}
