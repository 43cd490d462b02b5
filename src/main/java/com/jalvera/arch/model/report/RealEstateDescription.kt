/*
 * Wraps one optional store description string for Gson mapping and parcels it as a single string
 * entry.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RealEstateDescription(
        @SerializedName("storeDescription")
        val storeDescription: String?
) : Parcelable {


    /**
     * The description is nullable, and a null written here is read back as null with no separate
     * presence marker, unlike the !!-asserted strings in the other report models.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(storeDescription)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RealEstateDescription> = object : Parcelable.Creator<RealEstateDescription> {

            override fun createFromParcel(source: Parcel): RealEstateDescription =
                    RealEstateDescription(
                            source.readString()
                    )

            override fun newArray(size: Int): Array<RealEstateDescription?> = arrayOfNulls(size)
        }
    }

}
