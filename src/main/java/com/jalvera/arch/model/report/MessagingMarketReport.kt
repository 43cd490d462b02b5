/*
 * Holds a messaging market report that Gson fills from the JSON keys named in @SerializedName, and
 * lets it travel through Android Parcels. writeToParcel writes the fields in a fixed order. Each
 * nullable number, boolean, nested object and list gets an int presence flag first: 1 for present,
 * 0 for null. Strings are written directly. Creator.createFromParcel reads the same sequence back
 * in the same order, so adding, removing or reordering a field means changing both methods
 * together. Nested comparison objects and list items write themselves with their own writeToParcel
 * and are read back through their own CREATOR.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin names for the two lists differ from their JSON keys "items" and "regionItems", so
 * only the annotations tie them to the payload.
 */
data class MessagingMarketReport(
    @SerializedName("averageMessagingTime") val averageMessagingTime: Float?,
    @SerializedName("averageMessagingTimeComparison") val averageMessagingTimeComparison: AverageMessagingTimeComparison?,
    @SerializedName("averageMessagingTimeRegion") val averageMessagingTimeRegion: Float?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("interval") val interval: String?,
    @SerializedName("items") val messagingMarketReportItems: List<MessagingMarketReportItem>?,
    @SerializedName("realEstateOfficeCount") val realEstateOfficeCount: Int?,
    @SerializedName("regionDataAvailable") val regionDataAvailable: Boolean?,
    @SerializedName("regionItems") val messagingMarketReportRegionItems: List<MessagingMarketReportRegionItem>?,
    @SerializedName("reportType") val reportType: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("totalUnRepliedMessage") val totalUnRepliedMessage: Float?,
    @SerializedName("totalUnRepliedMessageComparison") val totalUnRepliedMessageComparison: TotalUnRepliedMessageComparison?,
    @SerializedName("totalUnRepliedMessageRegion") val totalUnRepliedMessageRegion: Float?,
    @SerializedName("townId") val townId: Int?,
    @SerializedName("townName") val townName: String?
) : Parcelable {

    /**
     * The flags argument is not used, and nested objects are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, 2.5f is written as int 1 then float 2.5, while null is written as a lone
        // int 0. The reader must therefore take the flag before deciding whether a float follows.
        if (averageMessagingTime != null) {
            parcel.writeInt(1)
            parcel.writeFloat(averageMessagingTime)
        } else {
            parcel.writeInt(0)
        }
        if (averageMessagingTimeComparison != null) {
            parcel.writeInt(1)
            averageMessagingTimeComparison.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (averageMessagingTimeRegion != null) {
            parcel.writeInt(1)
            parcel.writeFloat(averageMessagingTimeRegion)
        } else {
            parcel.writeInt(0)
        }
        // Strings need no flag because writeString accepts null and readString returns it, so
        // endDate and interval follow the previous flag or value directly.
        parcel.writeString(endDate)
        parcel.writeString(interval)
        // A list becomes flag, count, then each item in order. Two items give 1, 2, item0, item1.
        // An empty list gives 1, 0, which keeps an empty list distinct from null after the round
        // trip.
        if (messagingMarketReportItems != null) {
            parcel.writeInt(1)
            val size = messagingMarketReportItems.size
            parcel.writeInt(size)
            for (item in messagingMarketReportItems) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (realEstateOfficeCount != null) {
            parcel.writeInt(1)
            parcel.writeInt(realEstateOfficeCount)
        } else {
            parcel.writeInt(0)
        }
        // A Boolean takes two ints: true is 1,1, false is 1,0 and null is a single 0.
        if (regionDataAvailable != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (regionDataAvailable) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (messagingMarketReportRegionItems != null) {
            parcel.writeInt(1)
            val size = messagingMarketReportRegionItems.size
            parcel.writeInt(size)
            for (item in messagingMarketReportRegionItems) {
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(reportType)
        parcel.writeString(startDate)
        if (totalUnRepliedMessage != null) {
            parcel.writeInt(1)
            parcel.writeFloat(totalUnRepliedMessage)
        } else {
            parcel.writeInt(0)
        }
        if (totalUnRepliedMessageComparison != null) {
            parcel.writeInt(1)
            totalUnRepliedMessageComparison.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (totalUnRepliedMessageRegion != null) {
            parcel.writeInt(1)
            parcel.writeFloat(totalUnRepliedMessageRegion)
        } else {
            parcel.writeInt(0)
        }
        if (townId != null) {
            parcel.writeInt(1)
            parcel.writeInt(townId)
        } else {
            parcel.writeInt(0)
        }
        // townName is the last value written and the last one read in createFromParcel.
        parcel.writeString(townName)
    }

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the written data.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MessagingMarketReport> {
        // Reads the fields in the same order and presence-flag layout as writeToParcel
        override fun createFromParcel(parcel: Parcel): MessagingMarketReport {
            // Each readInt() != 0 consumes the presence flag before the value, so every read here
            // must sit at the same position as its write in writeToParcel.
            val averageMessagingTime = if (parcel.readInt() != 0) parcel.readFloat() else null
            val averageMessagingTimeComparison = if (parcel.readInt() != 0)
                AverageMessagingTimeComparison.CREATOR.createFromParcel(parcel) else null
            val averageMessagingTimeRegion = if (parcel.readInt() != 0) parcel.readFloat() else null
            val endDate = parcel.readString()
            val interval = parcel.readString()
            val messagingMarketReportItems: ArrayList<MessagingMarketReportItem>?
            if (parcel.readInt() != 0) {
                // The stored count sizes the ArrayList and is counted down to zero, with one item
                // read per pass. A count of 0 yields an empty list, not null.
                var size = parcel.readInt()
                messagingMarketReportItems = ArrayList(size)
                while (size != 0) {
                    messagingMarketReportItems.add(MessagingMarketReportItem.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                messagingMarketReportItems = null
            }
            val realEstateOfficeCount = if (parcel.readInt() != 0) parcel.readInt() else null
            // The inner readInt() != 0 turns the stored 1 or 0 back into true or false, and only
            // after the outer flag has shown that a value is present.
            val regionDataAvailable = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val messagingMarketReportRegionItems: ArrayList<MessagingMarketReportRegionItem>?
            if (parcel.readInt() != 0) {
                var size = parcel.readInt()
                messagingMarketReportRegionItems = ArrayList(size)
                while (size != 0) {
                    messagingMarketReportRegionItems.add(MessagingMarketReportRegionItem.CREATOR.createFromParcel(parcel))
                    size--
                }
            } else {
                messagingMarketReportRegionItems = null
            }
            val reportType = parcel.readString()
            val startDate = parcel.readString()
            val totalUnRepliedMessage = if (parcel.readInt() != 0) parcel.readFloat() else null
            val totalUnRepliedMessageComparison = if (parcel.readInt() != 0)
                TotalUnRepliedMessageComparison.CREATOR.createFromParcel(parcel) else null
            val totalUnRepliedMessageRegion = if (parcel.readInt() != 0) parcel.readFloat() else null
            val townId = if (parcel.readInt() != 0) parcel.readInt() else null
            val townName = parcel.readString()
            // Arguments are passed positionally in the constructor's declaration order, which
            // differs from nothing only because the read order already matches it.
            return MessagingMarketReport(
                averageMessagingTime,
                averageMessagingTimeComparison,
                averageMessagingTimeRegion,
                endDate,
                interval,
                messagingMarketReportItems,
                realEstateOfficeCount,
                regionDataAvailable,
                messagingMarketReportRegionItems,
                reportType,
                startDate,
                totalUnRepliedMessage,
                totalUnRepliedMessageComparison,
                totalUnRepliedMessageRegion,
                townId,
                townName
            )
        }

        /**
         * Gives a null-filled array of the requested size for code that reads arrays of this type.
         */
        override fun newArray(size: Int): Array<MessagingMarketReport?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagingMarketReport> = Creator()
    }
}
