/*
 * Wraps a deposit response and a success flag parsed from JSON, with hand-written Parcelable
 * support that writes the response first and then the flag as an int.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.depositbasket.response.DepositInfo

data class DepositAmount(
    @field:SerializedName("response")
    private val response: DepositInfo? = null,

    @field:SerializedName("success")
    private val success: Boolean? = false
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes, and turns any nonzero int into true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(DepositInfo::class.java.classLoader),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(response, flags)
        // Both null and false are written as 0, so after a round trip success is never null, only
        // true or false.
        parcel.writeInt(if (success == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositAmount> {
        override fun createFromParcel(parcel: Parcel): DepositAmount {
            return DepositAmount(parcel)
        }

        override fun newArray(size: Int): Array<DepositAmount?> {
            return arrayOfNulls(size)
        }
    }
}
