/*
 * Holds one dated entry of regional view and classified statistics, read by Gson and passed
 * between components as a Parcelable. Each number field is written as a presence flag followed by
 * the value, and date is written with writeString. createFromParcel reads in the order of the
 * constructor arguments, which must match the write order field by field. Adding a field means
 * adding its write and its read at the same position.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RegionItem(
    @SerializedName("averageViewCount")
    val averageViewCount: Float?,
    @SerializedName("classifiedCount")
    val classifiedCount: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("topListClassifiedCount")
    val topListClassifiedCount: Int?,
    @SerializedName("totalNonTopListViewCount")
    val totalNonTopListViewCount: Int?,
    @SerializedName("totalTopListViewCount")
    val totalTopListViewCount: Int?,
    @SerializedName("totalViewCount")
    val totalViewCount: Int?
) : Parcelable {

    // Nullable numbers are written with a leading presence flag (1 = present, 0 = null)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // averageViewCount is a Float, so it pairs with readFloat. Writing it as an int would
        // misread every later value.
        if (averageViewCount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(averageViewCount)
        } else {
            parcel.writeInt(0)
        }
        if (classifiedCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(classifiedCount)
        } else {
            parcel.writeInt(0)
        }
        // date needs no flag because writeString already encodes null.
        parcel.writeString(date)
        if (topListClassifiedCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(topListClassifiedCount)
        } else {
            parcel.writeInt(0)
        }
        if (totalNonTopListViewCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalNonTopListViewCount)
        } else {
            parcel.writeInt(0)
        }
        if (totalTopListViewCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalTopListViewCount)
        } else {
            parcel.writeInt(0)
        }
        if (totalViewCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(totalViewCount)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionItem> {
        override fun createFromParcel(parcel: Parcel): RegionItem {
            // Arguments are evaluated left to right, so each flag is read just before its own
            // value. For example, a null classifiedCount writes 0. The reader gets 0, returns null
            // and reads no value, so the next read is date.
            return RegionItem(
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<RegionItem?> {
            return arrayOfNulls(size)
        }
    }
}
