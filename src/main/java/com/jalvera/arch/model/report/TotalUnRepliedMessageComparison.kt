/*
 * Pairs a rate text with a status text, both optional, as Gson parses them, and parcels them as
 * two strings in a fixed order.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TotalUnRepliedMessageComparison(

        @SerializedName("rate")
        val rate: String?,

        @SerializedName("status")
        val status: String?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(rate)
        writeString(status)
    }

    class Creator : Parcelable.Creator<TotalUnRepliedMessageComparison> {
        /**
         * Unlike the other report models, neither read uses !!, so a null rate or status written
         * by writeToParcel comes back as null.
         */
        override fun createFromParcel(source: Parcel): TotalUnRepliedMessageComparison = TotalUnRepliedMessageComparison(
            source.readString(),
            source.readString()
        )

        override fun newArray(size: Int): Array<TotalUnRepliedMessageComparison?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TotalUnRepliedMessageComparison> = Creator()
    }

}
