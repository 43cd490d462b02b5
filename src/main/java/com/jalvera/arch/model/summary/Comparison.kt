/*
 * Pairs a rate text with a performance status and formats it for display, using a localized string
 * when the status shows no change.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.R
import com.jalvera.base.ApiApplication

data class Comparison(
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("status")
    val status: PerformanceType? = PerformanceType.NO_CHANGE
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.run { if (readInt() != 0) PerformanceType.valueOf(readString()!!) else null }) {
    }

    // Strips sign and percent characters from the rate and prefixes a single percent sign
    fun replaceRate(): String {
        // A NO_CHANGE status ignores the rate entirely, while a null status still goes to the rate
        // branch.
        return if (status == PerformanceType.NO_CHANGE)
            ApiApplication.getInstance().getString(R.string.performance_type_no_change)
        else
            rate?.replace("-", "")?.replace("+", "")?.replace("%", "")?.let {
                "%$it"
            } ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rate)
        status?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Comparison> {
        override fun createFromParcel(parcel: Parcel): Comparison {
            return Comparison(parcel)
        }

        override fun newArray(size: Int): Array<Comparison?> {
            return arrayOfNulls(size)
        }
    }
}
