/*
 * Carries a count report split by sale and rental, filled by Gson from the JSON keys in each
 * SerializedName, and lets it cross Android component boundaries inside a Parcel. writeToParcel
 * and Creator.createFromParcel share one fixed field order, which is the constructor order. Every
 * nullable number or boolean takes an int flag before its value, while strings are written
 * directly. Adding, removing or reordering a field means editing the constructor, the writer and
 * the reader together. If they drift apart, every later read takes bytes meant for another field.
 */
package com.jalvera.model.report.count.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassifiedCountReportBySaleType(
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("interval") val interval: String?,
    @SerializedName("normalUserRentalClassifiedRate") val normalUserRentalClassifiedRate: Float?,
    @SerializedName("normalUserSaleClassifiedRate") val normalUserSaleClassifiedRate: Float?,
    @SerializedName("realEstateOfficeCount") val realEstateOfficeCount: Int?,
    @SerializedName("realEstateOfficeRentalCount") val realEstateOfficeRentalCount: Float?,
    @SerializedName("realEstateOfficeSaleCount") val realEstateOfficeSaleCount: Float?,
    @SerializedName("regionDataAvailable") val regionDataAvailable: Boolean?,
    @SerializedName("regionRentalCount") val regionRentalCount: Float?,
    @SerializedName("regionSaleCount") val regionSaleCount: Float?,
    @SerializedName("reportType") val reportType: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("superUserRentalClassifiedRate") val superUserRentalClassifiedRate: Float?,
    @SerializedName("superUserSaleClassifiedRate") val superUserSaleClassifiedRate: Float?,
    @SerializedName("townId") val townId: Int?,
    @SerializedName("townName") val townName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers and booleans are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of the writes below is the wire format. It must stay in step, position by
        // position, with the arguments in createFromParcel.
        parcel.apply {
            // Strings carry no presence flag, because Parcel.writeString stores null itself and
            // readString returns it as null.
            writeString(endDate)
            writeString(interval)
            if (normalUserRentalClassifiedRate != null) {
                writeInt(1)
                writeFloat(normalUserRentalClassifiedRate)
            } else {
                writeInt(0)
            }
            if (normalUserSaleClassifiedRate != null) {
                writeInt(1)
                writeFloat(normalUserSaleClassifiedRate)
            } else {
                writeInt(0)
            }
            // realEstateOfficeCount is an Int, unlike the Float office rental and sale counts, so
            // it is written with writeInt. The reader must use readInt at this same position.
            if (realEstateOfficeCount != null) {
                writeInt(1)
                writeInt(realEstateOfficeCount)
            } else {
                writeInt(0)
            }
            if (realEstateOfficeRentalCount != null) {
                writeInt(1)
                writeFloat(realEstateOfficeRentalCount)
            } else {
                writeInt(0)
            }
            if (realEstateOfficeSaleCount != null) {
                writeInt(1)
                writeFloat(realEstateOfficeSaleCount)
            } else {
                writeInt(0)
            }
            // A Boolean becomes two ints. True gives 1, 1; false gives 1, 0; null gives only 0.
            // The reader turns a nonzero second int back into true.
            if (regionDataAvailable != null) {
                writeInt(1)
                writeInt(if (regionDataAvailable) 1 else 0)
            } else {
                writeInt(0)
            }
            if (regionRentalCount != null) {
                writeInt(1)
                writeFloat(regionRentalCount)
            } else {
                writeInt(0)
            }
            if (regionSaleCount != null) {
                writeInt(1)
                writeFloat(regionSaleCount)
            } else {
                writeInt(0)
            }
            // reportType and startDate come after the region fields here, not beside endDate and
            // interval. This follows the constructor order.
            writeString(reportType)
            writeString(startDate)
            if (superUserRentalClassifiedRate != null) {
                writeInt(1)
                writeFloat(superUserRentalClassifiedRate)
            } else {
                writeInt(0)
            }
            if (superUserSaleClassifiedRate != null) {
                writeInt(1)
                writeFloat(superUserSaleClassifiedRate)
            } else {
                writeInt(0)
            }
            // townId is the last numeric field, and townName follows it as a plain string.
            if (townId != null) {
                writeInt(1)
                writeInt(townId)
            } else {
                writeInt(0)
            }
            writeString(townName)
        }
    }

    class Creator : Parcelable.Creator<ClassifiedCountReportBySaleType> {
        override fun createFromParcel(source: Parcel): ClassifiedCountReportBySaleType {
            // Arguments are evaluated left to right, so each readInt flag is directly followed by
            // the value read it guards. For example, a flag of 0 at the sixth argument leaves
            // realEstateOfficeRentalCount null and moves straight on to the next flag.
            return ClassifiedCountReportBySaleType(
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readInt() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString()
            )
        }

        /**
         * Returns an array of nulls of the requested size, for callers that unparcel arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<ClassifiedCountReportBySaleType?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * The writer and reader above only pair up because Android looks up this CREATOR field by
     * name.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedCountReportBySaleType> = Creator()
    }
}
