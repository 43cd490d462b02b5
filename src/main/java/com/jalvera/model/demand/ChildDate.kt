/*
 * Carries a long value that may be unset, together with a required maxValue, parsed by Gson and
 * passed between Android components as a Parcelable.
 */
package com.jalvera.model.demand

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChildDate(@SerializedName("value") var value: Long? = null,
                     @SerializedName("maxValue") val maxValue: Long) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChildDate> {
        override fun createFromParcel(parcel: Parcel): ChildDate {
            // The leading int says whether value is present, with 0 meaning null as writeToParcel
            // writes it. maxValue always follows, so the read order must match the write order.
            return ChildDate(if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong())
        }

        override fun newArray(size: Int): Array<ChildDate?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            val value = value
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(value)
            }
            writeLong(maxValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
