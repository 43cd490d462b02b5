/*
 * Holds a contract's unique name, id and end date as plain strings and parcels them in that fixed
 * order.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Contract(
    @SerializedName("uniqueName")
    val uniqueName: String,
    @SerializedName("contractId")
    val contractId: String,
    @SerializedName("endDate")
    val endDate: String
) : Parcelable {
    /**
     * Each read is asserted non-null, so a parcel carrying a null string throws here; the field
     * order must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueName)
        parcel.writeString(contractId)
        parcel.writeString(endDate)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Contract> {
        override fun createFromParcel(parcel: Parcel): Contract {
            return Contract(parcel)
        }

        override fun newArray(size: Int): Array<Contract?> {
            return arrayOfNulls(size)
        }
    }
}
