/*
 * Two-constant enum that parcels itself as its ordinal and rebuilds from it.
 */
package com.jalvera.model.base.entity

import android.os.Parcel
import android.os.Parcelable

enum class SucceedInfoType : Parcelable {
    NORMAL,
    SICILY;

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SucceedInfoType> {
        override fun createFromParcel(parcel: Parcel): SucceedInfoType {
            // Indexes values() with the ordinal written above, so reordering constants changes how
            // parceled data is read back; an out-of-range int throws.
            return values()[parcel.readInt()]
        }

        override fun newArray(size: Int): Array<SucceedInfoType?> {
            return arrayOfNulls(size)
        }
    }
}
