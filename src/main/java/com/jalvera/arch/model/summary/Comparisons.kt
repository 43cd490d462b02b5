/*
 * Groups five Comparison values, named after their JSON keys, and gives each one a default rate of
 * "0" with Comparison's default NO_CHANGE status, so each default formats as the no-change text.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Comparisons(
    @SerializedName("favoriteCountTotal")
    val favoriteCountTotal: Comparison = Comparison("0"),
    @SerializedName("viewCount")
    val viewCount: Comparison = Comparison("0"),
    @SerializedName("classifiedCount")
    val classifiedCount: Comparison = Comparison("0"),
    @SerializedName("callClickCount")
    val callClickCount: Comparison = Comparison("0"),
    @SerializedName("userMessageCountTotal")
    val userMessageCountTotal: Comparison = Comparison("0")
) : Parcelable {
    /**
     * Each child is read by Comparison's creator directly from the same parcel, in the exact order
     * writeToParcel emits them; if either list were reordered, the metrics would be mixed up.
     */
    constructor(parcel: Parcel) : this(
            Comparison.CREATOR.createFromParcel(parcel),
            Comparison.CREATOR.createFromParcel(parcel),
            Comparison.CREATOR.createFromParcel(parcel),
            Comparison.CREATOR.createFromParcel(parcel),
            Comparison.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Children are written inline rather than through writeParcelable, so no class name is
        // stored and the reader depends on this fixed layout; the incoming flags are not
        // forwarded, and 0 is passed instead.
        favoriteCountTotal.writeToParcel(parcel, 0)
        viewCount.writeToParcel(parcel, 0)
        classifiedCount.writeToParcel(parcel, 0)
        callClickCount.writeToParcel(parcel, 0)
        userMessageCountTotal.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comparisons> {
        override fun createFromParcel(parcel: Parcel): Comparisons {
            return Comparisons(parcel)
        }

        override fun newArray(size: Int): Array<Comparisons?> {
            return arrayOfNulls(size)
        }
    }
}
