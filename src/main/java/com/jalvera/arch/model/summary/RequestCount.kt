/*
 * Holds a total request count and a per-category count map, mapped by Gson and carried as a
 * Parcelable. The map is flattened to its size followed by key and value pairs, and the Parcel
 * constructor reads that size back to know how many pairs to consume.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.HashMap

data class RequestCount(
    @field:SerializedName("requestCount")
    val requestCount: Int,
    @field:SerializedName("categoryRequestCountMap")
    val countMap: HashMap<String, Int>
) : Parcelable {


    companion object {

        /**
         * The constant CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        HashMap<String, Int>().apply {
            // The size is read once when the range is built; a map of two entries, for example, is
            // read as 2 followed by two string and int pairs.
            for (i in 0 until parcel.readInt()) {
                put(parcel.readString()!!, parcel.readInt())
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(requestCount)
        dest.writeInt(countMap.size)
        // Iteration order is not fixed, but put restores each pair by key, so order does not
        // matter.
        countMap.entries.forEach {
            dest.writeString(it.key)
            dest.writeInt(it.value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<RequestCount> {
        override fun createFromParcel(parcel: Parcel): RequestCount {
            return RequestCount(parcel)
        }

        override fun newArray(size: Int): Array<RequestCount?> {
            return arrayOfNulls(size)
        }

    }

}
