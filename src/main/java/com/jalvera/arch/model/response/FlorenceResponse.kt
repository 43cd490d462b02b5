/*
 * Carries a total count, a completed count and a map of string results, and moves them through a
 * Parcel. writeToParcel puts the two counts, then the map size, then each key followed by its
 * value, and the Parcel constructor reads them back in that order.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable
import java.util.HashMap

data class FlorenceResponse(
    val totalCount: Int,
    val completedCount: Int,
    val results: HashMap<String, String>,
) : Parcelable {
    /**
     * The third read is the entry count: it sizes the map and sets how many key/value pairs
     * follow, and a count of 0 leaves the map empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readInt().let { count ->
            HashMap<String, String>(count).apply {
                for (i in 1..count) {
                    // The !! makes reading fail on a null string where a key or value is expected.
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(totalCount)
        parcel.writeInt(completedCount)

        // The size must come before the entries, or the reader cannot know how many pairs to read;
        // a map of {"a" to "b"} is written as 1, "a", "b".
        parcel.writeInt(results.size)

        results.forEach {
            parcel.writeString(it.key)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlorenceResponse> {
        override fun createFromParcel(parcel: Parcel): FlorenceResponse =
            FlorenceResponse(parcel)

        override fun newArray(size: Int): Array<FlorenceResponse?> = arrayOfNulls(size)
    }
}
