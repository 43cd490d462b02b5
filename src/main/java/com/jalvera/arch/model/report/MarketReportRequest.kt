/*
 * MarketReportRequest holds optional filter values for a market report request. Every field is a
 * nullable var that defaults to null, so callers can set only the filters they need. In the
 * parcel, each field is preceded by an int flag: 1 means a value follows and 0 means the field is
 * null. createFromParcel reads the flags in the same order that writeToParcel writes them, so any
 * change to the order must be made in both.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.performancereport.DailyReportInterval

data class MarketReportRequest(
        @SerializedName("interval") var interval: DailyReportInterval? = null,
        @SerializedName("townId") var townId: Long? = null,
        @SerializedName("quarterId") var quarterId: Long? = null,
        @SerializedName("demographicsTownId") var demographicsTownId: Long? = null,
        @SerializedName("demographicsQuarterId") var demographicsQuarterId: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarketReportRequest> {
        override fun createFromParcel(parcel: Parcel): MarketReportRequest {
            return MarketReportRequest(
                    if (parcel.readInt() != 0) DailyReportInterval.valueOf(parcel.readString()!!) else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null,
                    if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<MarketReportRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // let returns writeInt's Unit, which is non-null, so the elvis writes 0 only when the
        // field itself is null, never after a 1.
        interval?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        townId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        quarterId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        demographicsTownId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        demographicsQuarterId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }
}
