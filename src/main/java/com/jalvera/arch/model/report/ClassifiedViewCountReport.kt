/*
 * Holds one view-count report deserialized by Gson via the SerializedName keys, and lets Android
 * pass it between components as a Parcelable. writeToParcel flattens the fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, so both sides must
 * change together. Nullable numbers, the boolean, the nested comparison and the lists each get a
 * leading int flag, 1 for present and 0 for null. Strings go straight through writeString, which
 * encodes null itself.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassifiedViewCountReport(
    @SerializedName("averageViewCount")
    val averageViewCount: Float?,
    @SerializedName("averageViewCountComparison")
    val averageViewCountComparison: AverageViewCountComparison?,
    @SerializedName("averageViewCountRegion")
    val averageViewCountRegion: Float?,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("interval")
    val interval: String?,
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("quarterId")
    val quarterId: Int?,
    @SerializedName("quarterName")
    val quarterName: String?,
    @SerializedName("realEstateOfficeCount")
    val realEstateOfficeCount: Int?,
    @SerializedName("regionDataAvailable")
    val regionDataAvailable: Boolean?,
    @SerializedName("regionItems")
    val regionItems: List<RegionItem>?,
    @SerializedName("reportType")
    val reportType: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("topListClassifiedRate")
    val topListClassifiedRate: Double?,
    @SerializedName("townId")
    val townId: Int?,
    @SerializedName("townName")
    val townName: String?
) : Parcelable {

    /**
     * The order of writes here is the wire format: inserting, removing or reordering a write
     * without the matching read in CREATOR shifts every later value. For example, averageViewCount
     * = 2.5f writes 1 then 2.5, whereas null writes only 0 and the reader then skips readFloat.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (averageViewCount != null) {
            parcel.writeInt(1)
            parcel.writeFloat(averageViewCount)
        } else {
            parcel.writeInt(0)
        }
        if (averageViewCountComparison != null) {
            parcel.writeInt(1)
            // The nested object writes its own fields inline with no class header, so the reader
            // must call AverageViewCountComparison.CREATOR directly rather than a generic
            // readParcelable.
            averageViewCountComparison.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (averageViewCountRegion != null) {
            parcel.writeInt(1)
            parcel.writeFloat(averageViewCountRegion)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(endDate)
        parcel.writeString(interval)
        if (items != null) {
            parcel.writeInt(1)
            // Lists are written as flag, size, then each element in turn, so an empty list writes
            // 1 then 0 and reads back as an empty list, distinct from null.
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, 0) }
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
        if (regionDataAvailable != null) {
            parcel.writeInt(1)
            // The boolean is stored as an int, 1 for true and 0 for false, after the presence
            // flag.
            parcel.writeInt(if (regionDataAvailable!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (regionItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(regionItems.size)
            regionItems.forEach { it.writeToParcel(parcel, 0) }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(reportType)
        parcel.writeString(startDate)
        if (topListClassifiedRate != null) {
            parcel.writeInt(1)
            parcel.writeDouble(topListClassifiedRate)
        } else {
            parcel.writeInt(0)
        }
        if (townId != null) {
            parcel.writeInt(1)
            parcel.writeInt(townId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(townName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ClassifiedViewCountReport> {
            // Constructor arguments are positional and must match the write order exactly. Each
            // presence flag is read before the value it guards, so a 0 flag consumes only that
            // int.
            override fun createFromParcel(source: Parcel): ClassifiedViewCountReport = ClassifiedViewCountReport(
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) AverageViewCountComparison.CREATOR.createFromParcel(source) else null,
                if (source.readInt() != 0) source.readFloat() else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) ArrayList<Item>().apply {
                    // Reads the count first, then rebuilds that many elements through the element
                    // type's CREATOR into a fresh ArrayList.
                    repeat(source.readInt()) {
                        add(Item.CREATOR.createFromParcel(source))
                    }
                } else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                if (source.readInt() != 0) ArrayList<RegionItem>().apply {
                    repeat(source.readInt()) {
                        add(RegionItem.CREATOR.createFromParcel(source))
                    }
                } else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString()
            )
            // Lets the framework allocate typed arrays when a parcel carries several reports.
            override fun newArray(size: Int): Array<ClassifiedViewCountReport?> = arrayOfNulls(size)
        }
    }
}
