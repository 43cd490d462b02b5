package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One section of a product package's usage. ProductPackage parcels its sections one element at a
 * time, so writeToParcel and CREATOR keep the order id, title, value.
 */
data class SectionPackage(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("value") val value: Float
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeFloat(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionPackage> = object : Parcelable.Creator<SectionPackage> {
            override fun createFromParcel(source: Parcel): SectionPackage =
                SectionPackage(source.readString()!!, source.readString()!!, source.readFloat())

            override fun newArray(size: Int): Array<SectionPackage?> = arrayOfNulls(size)
        }
    }
}
