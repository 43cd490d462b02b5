/*
 * Carries the paging window of a deposit-transaction list (offset, page size and total count),
 * which Gson reads from JSON and which is parceled by hand as three Ints.
 */
package com.jalvera.model.deposit.transaction.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositTransactionPaging(
    @SerializedName("pagingOffset") var pagingOffset: Int,
    @SerializedName("pagingSize") var pagingSize: Int,
    @SerializedName("totalResults") var totalResults: Int,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositTransactionPaging> {
        override fun createFromParcel(parcel: Parcel): DepositTransactionPaging {
            return DepositTransactionPaging(parcel)
        }

        override fun newArray(size: Int): Array<DepositTransactionPaging?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the three Ints back in the order writeToParcel writes them; because all three are Int,
     * a reorder would not fail but would silently swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pagingOffset)
        parcel.writeInt(pagingSize)
        parcel.writeInt(totalResults)
    }

    override fun describeContents(): Int {
        return 0
    }

}
