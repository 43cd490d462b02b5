/*
 * Holds one nearby point of interest with its sub-category, distance in meters and coordinates,
 * parsed by Gson and Parcelable. No field is nullable, so no null flags are written, and
 * createFromParcel reads the five values in the order writeToParcel writes them.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 'Yakındakiler' listesinin itemini simgeliyor.
 */
data class NearByPoi(
    @SerializedName("name")
    val name: String,
    @SerializedName("subCategoryName")
    val subCategoryName: String,
    @SerializedName("metersDistanceDifference")
    val metersDistanceDifference: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double
) : Parcelable {

    /**
     * The write order here is the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(subCategoryName)
            writeInt(metersDistanceDifference)
            writeDouble(latitude)
            writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NearByPoi> {
        override fun createFromParcel(parcel: Parcel): NearByPoi {
            // The !! relies on both strings having been written from non-null fields; a parcel
            // without them throws here.
            return NearByPoi(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<NearByPoi?> {
            return arrayOfNulls(size)
        }
    }
}
