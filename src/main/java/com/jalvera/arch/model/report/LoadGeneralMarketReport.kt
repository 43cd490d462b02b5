/*
 * LoadGeneralMarketReport holds a market report for one town and quarter, filled by Gson through
 * the SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must handle the fields in exactly the same order, because the parcel carries no
 * field names. The nested FrequentlyVisitedClassifiedTypes and SearchCriterias are written inline
 * by their own writeToParcel and read back by their creators. formatDate turns the ISO startDate
 * and endDate strings into a display range.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.arch.model.performancereport.DailyReportInterval
import com.jalvera.arch.util.formatter.DateUtils

data class LoadGeneralMarketReport(
        @SerializedName("townId") val townId: Long,
        @SerializedName("townName") val townName: String?,
        @SerializedName("quarterId") val quarterId: Long,
        @SerializedName("quarterName") val quarterName: String?,
        @SerializedName("frequentlyVisitedClassifiedTypes") val frequentlyVisitedClassifiedTypes: List<FrequentlyVisitedClassifiedTypes>,
        @SerializedName("searchCriterias") val searchCriterias: SearchCriterias,
        @SerializedName("interval") val interval: DailyReportInterval,
        @SerializedName("startDate") val startDate: String,
        @SerializedName("endDate") val endDate: String) : Parcelable {

    /**
     * Recomputed on each access from the two private getters below, which both use the
     * day-and-month pattern "dd MMMM", joined with " - ".
     */
    val formatDate: String
        get() = "$formattedStartDate - $formattedEndDate"

    private val formattedStartDate: String
        get() = DateUtils.formatIsoWithPattern(startDate, "dd MMMM")

    private val formattedEndDate: String
        get() = DateUtils.formatIsoWithPattern(endDate, "dd MMMM")

    /**
     * Picks the quarter name first, then the town name, and returns an empty string when both are
     * null.
     */
    fun townQuarterName(): String {
        return quarterName ?: townName ?: ""
    }

    companion object CREATOR : Parcelable.Creator<LoadGeneralMarketReport> {
        override fun createFromParcel(parcel: Parcel): LoadGeneralMarketReport {
            return LoadGeneralMarketReport(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    mutableListOf<FrequentlyVisitedClassifiedTypes>().apply {
                        // writeToParcel puts the list size first, so this reads that count and
                        // then that many items; a size of 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            add(FrequentlyVisitedClassifiedTypes.CREATOR.createFromParcel(parcel))
                        }
                    },
                    SearchCriterias.createFromParcel(parcel),
                    DailyReportInterval.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoadGeneralMarketReport?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(townId)
        parcel.writeString(townName)
        parcel.writeLong(quarterId)
        parcel.writeString(quarterName)
        // This size prefix is what createFromParcel reads to know how many items follow.
        parcel.writeInt(frequentlyVisitedClassifiedTypes.size)
        frequentlyVisitedClassifiedTypes.forEach {
            it.writeToParcel(parcel, 0)
        }
        searchCriterias.writeToParcel(parcel, 0)
        // Writing the name rather than the ordinal ties the parcel to the constant's name, so
        // reordering the enum does not change what is read back.
        parcel.writeString(interval.name)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }
}
