/*
 * Holds one entry of lifecycle market data, filled by Gson from the JSON keys named in each
 * SerializedName, and lets it travel between Android components inside a Parcel. writeToParcel
 * writes the fields in constructor order and Creator.createFromParcel reads them back in that same
 * order, so the two must always be changed together. CREATOR is exposed as a static field through
 * JvmField so Android can find it.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClassifiedLifeCycleMarketItem(
    @SerializedName("averageLifeTime") val averageLifeTime: Float?,
    @SerializedName("count") val count: Int?,
    @SerializedName("date") val date: String?,
    @SerializedName("totalLifeTime") val totalLifeTime: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With averageLifeTime null and count 3, the parcel receives 0, then 1 and 3, then the
        // date string, then the totalLifeTime flag.
        parcel.apply {
            if (averageLifeTime!= null) {
                writeInt(1)
                writeFloat(averageLifeTime)
            } else {
                writeInt(0)
            }
            if (count!= null) {
                writeInt(1)
                writeInt(count)
            } else {
                writeInt(0)
            }
            writeString(date)
            if (totalLifeTime!= null) {
                writeInt(1)
                writeInt(totalLifeTime)
            } else {
                writeInt(0)
            }
        }
    }


    class Creator : Parcelable.Creator<ClassifiedLifeCycleMarketItem> {
        override fun createFromParcel(source: Parcel): ClassifiedLifeCycleMarketItem {
            // Kotlin evaluates the arguments left to right, so each flag read is directly followed
            // by its value read. A zero flag skips the value read, matching what the writer left
            // out.
            return ClassifiedLifeCycleMarketItem(
                if (source.readInt() != 0) source.readFloat() else null,
                if (source.readInt() != 0) source.readInt() else null,
                source.readString(),
                if (source.readInt() != 0) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ClassifiedLifeCycleMarketItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClassifiedLifeCycleMarketItem> = Creator()
    }
}
