/*
 * Holds one competitor-analysis report summary, filled by Gson from the JSON keys in the
 * annotations and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle fields in exactly the same order. Each nullable Int,
 * Boolean or list is preceded by a flag, while strings rely on writeString's own null handling.
 * Nested comparisons are written inline through CompetitorComparison's writeToParcel and read back
 * through its CREATOR, so the two classes' parcel layouts must stay in step.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so the constructor accepts any subset of fields.
 */
data class CompetitorAnalysisSummary(
        @SerializedName("quarterId") val quarterId: Int? = null,
        @SerializedName("realEstateOfficeCount") val realEstateOfficeCount: Int? = null,
        @SerializedName("interval") val interval: String? = null,
        @SerializedName("quarterName") val quarterName: String? = null,
        @SerializedName("townName") val townName: String? = null,
        @SerializedName("townId") val townId: Int? = null,
        @SerializedName("categoryLevel1Name") val categoryLevel1Name: String? = null,
        @SerializedName("categoryLevel1") val categoryLevel1: Int? = null,
        @SerializedName("endDate") val endDate: String? = null,
        @SerializedName("comparisons") val comparisons: List<CompetitorComparison>? = null,
        @SerializedName("regionDataAvailable") val regionDataAvailable: Boolean? = null,
        @SerializedName("startDate") val startDate: String? = null,
        @SerializedName("saleType") val saleType: String? = null,
        @SerializedName("reportType") val reportType: String? = null
) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (1 = present, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, quarterId = 5 writes 1 then 5, while null writes a single 0, so the reader
        // must check the flag before reading a value.
        if (quarterId != null) {
            parcel.writeInt(1)
            parcel.writeInt(quarterId)
        } else {
            parcel.writeInt(0)
        }
        if (realEstateOfficeCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(realEstateOfficeCount)
        } else {
            parcel.writeInt(0)
        }
        // Strings carry no extra flag: writeString encodes null itself, and readString returns
        // null for it.
        parcel.writeString(interval)
        parcel.writeString(quarterName)
        parcel.writeString(townName)
        if (townId != null) {
            parcel.writeInt(1)
            parcel.writeInt(townId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(categoryLevel1Name)
        if (categoryLevel1 != null) {
            parcel.writeInt(1)
            parcel.writeInt(categoryLevel1)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(endDate)
        // The list is written as a flag, a count, then each element's fields back to back with no
        // per-element flag. For example, two comparisons write 1, 2, then six strings for each
        // element.
        if (comparisons != null) {
            parcel.writeInt(1)
            parcel.writeInt(comparisons.size)
            for (comparison in comparisons) {
                comparison.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (regionDataAvailable != null) {
            parcel.writeInt(1)
            // The Boolean is stored as a second Int after the flag: true gives 1, 1; false gives
            // 1, 0; null gives only 0.
            parcel.writeInt(if (regionDataAvailable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(startDate)
        parcel.writeString(saleType)
        parcel.writeString(reportType)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling it.
     */
    companion object CREATOR : Parcelable.Creator<CompetitorAnalysisSummary> {
        override fun createFromParcel(parcel: Parcel): CompetitorAnalysisSummary {
            // Each first readInt consumes the presence flag. Reordering any read or write shifts
            // every later field.
            val quarterId = if (parcel.readInt() != 0) parcel.readInt() else null
            val realEstateOfficeCount = if (parcel.readInt() != 0) parcel.readInt() else null
            val interval = parcel.readString()
            val quarterName = parcel.readString()
            val townName = parcel.readString()
            val townId = if (parcel.readInt() != 0) parcel.readInt() else null
            val categoryLevel1Name = parcel.readString()
            val categoryLevel1 = if (parcel.readInt() != 0) parcel.readInt() else null
            val endDate = parcel.readString()
            val comparisons: ArrayList<CompetitorComparison>?
            if (parcel.readInt() != 0) {
                // A written count of 0 yields an empty list rather than null, so an empty list and
                // an absent one stay distinct after a round trip.
                var count = parcel.readInt()
                comparisons = ArrayList(count)
                while (count != 0) {
                    comparisons.add(CompetitorComparison.CREATOR.createFromParcel(parcel))
                    count--
                }
            } else {
                comparisons = null
            }
            // Any nonzero second value reads back as true.
            val regionDataAvailable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val startDate = parcel.readString()
            val saleType = parcel.readString()
            val reportType = parcel.readString()
            return CompetitorAnalysisSummary(
                    quarterId,
                    realEstateOfficeCount,
                    interval,
                    quarterName,
                    townName,
                    townId,
                    categoryLevel1Name,
                    categoryLevel1,
                    endDate,
                    comparisons,
                    regionDataAvailable,
                    startDate,
                    saleType,
                    reportType
            )
        }

        /**
         * Returns an array of the requested size holding only nulls.
         */
        override fun newArray(size: Int): Array<CompetitorAnalysisSummary?> {
            return arrayOfNulls(size)
        }
    }
}
