/*
 * Holds one dated region row of life-time figures, read from JSON by Gson under the serialized
 * names, and lets it cross an Android Parcel. writeToParcel and Creator.createFromParcel must
 * visit the fields in the same order: averageLifeTime, count, date, totalLifeTime. Each nullable
 * number is preceded by an int flag, 1 when present and 0 when null, so a null count writes just 0
 * and no value.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassifiedLifeCycleMarketRegionItem(
    @SerializedName("averageLifeTime")
    val averageLifeTime: Float?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("totalLifeTime")
    val totalLifeTime: Int?): Parcelable {
    class Creator: Parcelable.Creator<ClassifiedLifeCycleMarketRegionItem> {
        override fun createFromParcel(parcel: Parcel): ClassifiedLifeCycleMarketRegionItem {
            // Each readInt flag decides whether the value follows, so a flag of 0 consumes one int
            // and yields null.
            return ClassifiedLifeCycleMarketRegionItem(
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null)
        }

        override fun newArray(size: Int): Array<ClassifiedLifeCycleMarketRegionItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClassifiedLifeCycleMarketRegionItem> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (averageLifeTime != null) {
            dest.writeInt(1)
            dest.writeFloat(averageLifeTime)
        } else {
            dest.writeInt(0)
        }
        if (count != null) {
            dest.writeInt(1)
            dest.writeInt(count)
        } else {
            dest.writeInt(0)
        }
        // Unlike the numbers, date gets no flag, because Parcel.writeString already encodes a null
        // string itself.
        dest.writeString(date)
        if (totalLifeTime != null) {
            dest.writeInt(1)
            dest.writeInt(totalLifeTime)
        } else {
            dest.writeInt(0)
        }
    }
}
