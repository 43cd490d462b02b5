/*
 * Holds a category-count report that Gson fills from JSON through the SerializedName keys, and
 * lets Android pass it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep. Both handle fields in the same order: strings go
 * in directly, nullable numbers and booleans sit behind an int flag of 1 or 0, and lists are
 * written as flag, size and then each element through its own writeToParcel. Adding or reordering
 * a field needs the same change on both sides, or every later read lands on the wrong bytes.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassifiedCountCategoryReport (
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("interval")
    val interval: String?,
    @SerializedName("items")
    val items: List<ClassifiedCountByCategoryItem>?,
    @SerializedName("normalUserClassifiedRate")
    val normalUserClassifiedRate: Double?,
    @SerializedName("quarterId")
    val quarterId: Int?,
    @SerializedName("quarterName")
    val quarterName: String?,
    @SerializedName("realEstateOfficeCount")
    val realEstateOfficeCount: Int?,
    @SerializedName("regionDataAvailable")
    val regionDataAvailable: Boolean?,
    @SerializedName("regionItems")
    val regionItems: List<ClassifiedCountByCategoryRegionItem>?,
    @SerializedName("reportType")
    val reportType: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("superUserClassifiedRate")
    val superUserClassifiedRate: Double?,
    @SerializedName("townId")
    val townId: Int?,
    @SerializedName("townName")
    val townName: String?
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks for
     * when it rebuilds a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<ClassifiedCountCategoryReport> {
        /**
         * The parcel carries no field names, so each value is identified only by its position, and
         * reads must follow the exact order writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel): ClassifiedCountCategoryReport {
            val endDate = parcel.readString()
            val interval = parcel.readString()
            // Each list is preceded by a presence flag and then its size
            val items: ArrayList<ClassifiedCountByCategoryItem>?
            if (parcel.readInt() != 0) {
                // The loop counts the size down to zero, so a size of 3 reads three items. A size
                // of 0 gives an empty list, which stays distinct from the null produced by a 0
                // flag.
                var count = parcel.readInt()
                items = ArrayList(count)
                while (count != 0) {
                    items.add(ClassifiedCountByCategoryItem.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                items = null
            }
            // The flag is read first. A flag of 1 followed by 0.5 yields 0.5, while a flag of 0
            // yields null and consumes no double.
            val normalUserClassifiedRate = if (parcel.readInt() != 0) parcel.readDouble() else null
            val quarterId = if (parcel.readInt() != 0) parcel.readInt() else null
            val quarterName = parcel.readString()
            val realEstateOfficeCount = if (parcel.readInt() != 0) parcel.readInt() else null
            // The boolean takes two ints: the presence flag, then 1 for true or 0 for false. Any
            // non-zero second int reads as true.
            val regionDataAvailable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val regionItems: ArrayList<ClassifiedCountByCategoryRegionItem>?
            if (parcel.readInt() != 0) {
                var count = parcel.readInt()
                regionItems = ArrayList(count)
                while (count != 0) {
                    regionItems.add(ClassifiedCountByCategoryRegionItem.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                regionItems = null
            }
            val reportType = parcel.readString()
            val startDate = parcel.readString()
            val superUserClassifiedRate = if (parcel.readInt() != 0) parcel.readDouble() else null
            val townId = if (parcel.readInt() != 0) parcel.readInt() else null
            val townName = parcel.readString()
            // Arguments follow the constructor's parameter order, which here matches the parcel
            // order.
            return ClassifiedCountCategoryReport(endDate, interval, items, normalUserClassifiedRate, quarterId,
                quarterName, realEstateOfficeCount, regionDataAvailable, regionItems, reportType, startDate,
                superUserClassifiedRate, townId, townName)
        }

        override fun newArray(size: Int): Array<ClassifiedCountCategoryReport?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that no file descriptors are among the written contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The incoming flags are not passed on; nested elements are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endDate)
        parcel.writeString(interval)
        // A null list writes only the 0 flag, so null and empty lists survive a round trip as
        // different values.
        if (items != null) {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (it in items) {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (normalUserClassifiedRate != null) {
            parcel.writeInt(1)
            parcel.writeDouble(normalUserClassifiedRate)
        } else {
            parcel.writeInt(0)
        }
        if (quarterId != null) {
            parcel.writeInt(1)
            parcel.writeInt(quarterId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(quarterName)
        if (realEstateOfficeCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(realEstateOfficeCount)
        } else {
            parcel.writeInt(0)
        }
        // The boolean is stored as an int because the writes here are all ints, doubles and
        // strings.
        if (regionDataAvailable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (regionDataAvailable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (regionItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(regionItems.size)
            for (it in regionItems) {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(reportType)
        parcel.writeString(startDate)
        if (superUserClassifiedRate != null) {
            parcel.writeInt(1)
            parcel.writeDouble(superUserClassifiedRate)
        } else {
            parcel.writeInt(0)
        }
        if (townId != null) {
            parcel.writeInt(1)
            parcel.writeInt(townId)
        } else {
            parcel.writeInt(0)
        }
        // townName is the last value written, matching the last read in createFromParcel.
        parcel.writeString(townName)
    }
}
