/*
 * Holds one comparable classified listing, parsed by Gson: ids, counts, price, coordinates and
 * several descriptive strings, plus a mutable selected flag. It is parcelled field by field.
 * writeToParcel writes the twenty values in a fixed order, and Creator reads them back in that
 * same order straight into the positional constructor. Adding, removing or reordering a property
 * therefore means changing the constructor, the writer and the reader together.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SimilarClassified(

        @SerializedName("classifiedId")
        val classifiedId: Long,

        @SerializedName("categoryId")
        val categoryId: Long,

        @SerializedName("sellerType")
        val sellerType: String,

        @SerializedName("metersDistanceDifference")
        val metersDistanceDifference: Long,

        @SerializedName("activeDayCount")
        val activeDayCount: Long,

        @SerializedName("creationDate")
        val creationDate: Long,

        @SerializedName("closedDate")
        val closedDate: Long,

        @SerializedName("price")
        val price: Double,

        @SerializedName("currency")
        val currency: String,

        @SerializedName("latitude")
        val latitude: Double,

        @SerializedName("longitude")
        val longitude: Double,

        @SerializedName("classifiedFrom")
        val classifiedFrom: String,

        @SerializedName("grossArea")
        val grossArea: String,

        @SerializedName("netArea")
        val netArea: String,

        @SerializedName("roomCount")
        val roomCount: String,

        @SerializedName("buildingAge")
        val buildingAge: String,

        @SerializedName("buildingAgeWithSuffix")
        val buildingAgeWithSuffix: String,

        @SerializedName("floor")
        val floor: String,

        @SerializedName("floorWithSuffix")
        val floorWithSuffix: String,

        @SerializedName("selected")
        var selected: Boolean

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(classifiedId)
        writeLong(categoryId)
        writeString(sellerType)
        writeLong(metersDistanceDifference)
        writeLong(activeDayCount)
        writeLong(creationDate)
        writeLong(closedDate)
        writeDouble(price)
        writeString(currency)
        writeDouble(latitude)
        writeDouble(longitude)
        writeString(classifiedFrom)
        writeString(grossArea)
        writeString(netArea)
        writeString(roomCount)
        writeString(buildingAge)
        writeString(buildingAgeWithSuffix)
        writeString(floor)
        writeString(floorWithSuffix)
        // The flag is stored as an int, true as 1 and false as 0, which matches readInt() != 0 in
        // the Creator.
        writeInt((if (selected) 1 else 0))
    }

    class Creator : Parcelable.Creator<SimilarClassified> {
        /**
         * Arguments are read in the exact order they were written, because reading a Long where a
         * Double was written would misalign every later field. Each String read uses !!, so a null
         * in any of them fails with a NullPointerException. The last read maps any nonzero int to
         * true, so a written 1 becomes selected = true.
         */
        override fun createFromParcel(source: Parcel): SimilarClassified = SimilarClassified(
            source.readLong(),
            source.readLong(),
            source.readString()!!,
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readDouble(),
            source.readString()!!,
            source.readDouble(),
            source.readDouble(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<SimilarClassified?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimilarClassified> = Creator()
    }

}
