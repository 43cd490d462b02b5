/*
 * Holds an optional send flag and tooltip text. canSend goes through writeValue and readValue so
 * that a null flag survives the parcel round trip.
 */
package com.jalvera.arch.model.deposit

import android.os.Parcel
import android.os.Parcelable

data class DepositAvailability(
        val canSend: Boolean? = null,
        val tooltipText: String? = null
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes. The safe cast yields null when a null was
     * stored.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(canSend)
        parcel.writeString(tooltipText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class a static field of that name, which the
     * framework requires.
     */
    companion object CREATOR : Parcelable.Creator<DepositAvailability> {
        override fun createFromParcel(parcel: Parcel): DepositAvailability {
            return DepositAvailability(parcel)
        }

        override fun newArray(size: Int): Array<DepositAvailability?> {
            return arrayOfNulls(size)
        }
    }
}
