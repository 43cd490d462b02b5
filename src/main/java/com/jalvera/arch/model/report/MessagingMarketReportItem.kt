/*
 * Carries one dated messaging-report entry, filled from JSON by Gson through the serialized names
 * and passed between Android components as a Parcelable. The Parcel constructor must read fields
 * in exactly the order and flag layout that writeToParcel writes.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MessagingMarketReportItem(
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
     * Each nullable number is preceded by an int flag; a flag of 0 yields null and consumes no
     * value, so later reads stay aligned.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, averageResponseTime 2.5 and classifiedCount null write 1, 2.5, 0, and the
        // reader then moves straight on to date.
        averageResponseTime?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        classifiedCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // No flag here: writeString accepts null and readString returns it.
        parcel.writeString(date)

        totalRepliedMessageCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        totalUnRepliedMessageCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MessagingMarketReportItem> {
        override fun createFromParcel(parcel: Parcel): MessagingMarketReportItem {
            return MessagingMarketReportItem(parcel)
        }

        override fun newArray(size: Int): Array<MessagingMarketReportItem?> {
            return arrayOfNulls(size)
        }
    }
}
