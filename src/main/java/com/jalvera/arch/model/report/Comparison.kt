/*
 * Holds a rate and status pair read by Gson and parceled as two strings in that order.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Comparison(
    @SerializedName("rate")
    val rate: String,
    @SerializedName("status")
    val status: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
        parcel.writeString(status)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Comparison> {
            // Reads back in write order; the !! throws if the parcel holds a null string, since
            // both fields are non-null.
            override fun createFromParcel(source: Parcel): Comparison = Comparison(
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int): Array<Comparison?> = arrayOfNulls(size)
        }
    }
}
