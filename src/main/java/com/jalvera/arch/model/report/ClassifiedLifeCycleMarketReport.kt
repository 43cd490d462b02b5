/*
 * Holds a market report of listing life times for a town, with a comparison object and per-item
 * and per-region lists, mapped from JSON by Gson and passed between Android components as a
 * Parcel. writeToParcel writes the fields strictly in constructor order, and
 * Creator.createFromParcel reads them back in that same order. Nullable numbers, the Boolean, the
 * nested comparison and both lists each carry a leading int flag, 1 for present and 0 for null.
 * Strings go unflagged. Any field added or reordered must change both methods together, or every
 * later read shifts.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassifiedLifeCycleMarketReport(
    @SerializedName("averageLifeTime")
    val averageLifeTime: Float?,
    @SerializedName("averageLifeTimeComparison")
    val averageLifeTimeComparison: AverageLifeTimeComparison?,
    @SerializedName("averageLifeTimeRegion")
    val averageLifeTimeRegion: Float?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("interval")
    val interval: String?,
    @SerializedName("items")
    val items: List<ClassifiedLifeCycleMarketItem>?,
    @SerializedName("quarterId")
    val quarterId: Int?,
    @SerializedName("quarterName")
    val quarterName: String?,
    @SerializedName("realEstateOfficeCount")
    val realEstateOfficeCount: Int?,
    @SerializedName("regionDataAvailable")
    val regionDataAvailable: Boolean?,
    @SerializedName("regionItems")
    val regionItems: List<ClassifiedLifeCycleMarketRegionItem>?,
    @SerializedName("reportType")
    val reportType: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("townId")
    val townId: Int?,
    @SerializedName("townName")
    val townName: String?): Parcelable {
    class Creator: Parcelable.Creator<ClassifiedLifeCycleMarketReport> {
        override fun createFromParcel(parcel: Parcel): ClassifiedLifeCycleMarketReport {
            // list elements are written one after another, without per-element null markers
            return ClassifiedLifeCycleMarketReport(
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                if (parcel.readInt() != 0) AverageLifeTimeComparison.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The size is read only after a flag of 1. A two-element list is written as 1,
                    // 2, then two item records. An empty list is written as 1, 0 and reads back as
                    // an empty list, not null.
                    val size = parcel.readInt()
                    ArrayList<ClassifiedLifeCycleMarketItem>(size).apply {
                        repeat(size) { add(ClassifiedLifeCycleMarketItem.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<ClassifiedLifeCycleMarketRegionItem>(size).apply {
                        repeat(size) { add(ClassifiedLifeCycleMarketRegionItem.CREATOR.createFromParcel(parcel)) }
                    }
                } else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ClassifiedLifeCycleMarketReport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ClassifiedLifeCycleMarketReport> = Creator()
    }

    /**
     * Returns 0 because no field here carries special objects such as file descriptors.
     */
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
        if (averageLifeTimeComparison != null) {
            dest.writeInt(1)
            // The nested object writes its own fields inline right after the flag, so its reader
            // must consume exactly what its writer emits. Otherwise the following
            // averageLifeTimeRegion is misread.
            averageLifeTimeComparison.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        if (averageLifeTimeRegion != null) {
            dest.writeInt(1)
            dest.writeFloat(averageLifeTimeRegion)
        } else {
            dest.writeInt(0)
        }
        // Strings such as endDate and interval are written without flags, since writeString
        // handles null itself.
        dest.writeString(endDate)
        dest.writeString(interval)
        if (items != null) {
            dest.writeInt(1)
            dest.writeInt(items.size)
            // Each element is written in full with no separator. The reader relies on the size
            // written above to know when the list ends.
            for (item in items) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        if (quarterId != null) {
            dest.writeInt(1)
            dest.writeInt(quarterId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(quarterName)
        if (realEstateOfficeCount != null) {
            dest.writeInt(1)
            dest.writeInt(realEstateOfficeCount)
        } else {
            dest.writeInt(0)
        }
        if (regionDataAvailable != null) {
            dest.writeInt(1)
            // The value is written as 1 or 0 here, not as a raw Boolean, to match the readInt() !=
            // 0 test on the reading side.
            dest.writeInt(if (regionDataAvailable) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        if (regionItems != null) {
            dest.writeInt(1)
            dest.writeInt(regionItems.size)
            for (item in regionItems) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
        // reportType and startDate follow regionItems directly, in constructor order, not
        // alphabetical order.
        dest.writeString(reportType)
        dest.writeString(startDate)
        if (townId != null) {
            dest.writeInt(1)
            dest.writeInt(townId)
        } else {
            dest.writeInt(0)
        }
        // townName is the last value written, and it matches the final readString in
        // createFromParcel.
        dest.writeString(townName)
    }
}
