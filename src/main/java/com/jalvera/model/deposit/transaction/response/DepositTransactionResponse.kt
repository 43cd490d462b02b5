/*
 * Holds one page of deposit transactions: Gson fills it from the "items" and "paging" keys, and it
 * moves between Android components as a Parcel. The Parcel constructor reads the list and then the
 * paging object, which is the same order writeToParcel writes them. CREATOR rebuilds instances
 * through that constructor.
 */
package com.jalvera.model.deposit.transaction.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.transaction.entity.DepositTransactionItem
import com.jalvera.model.deposit.transaction.entity.DepositTransactionPaging

data class DepositTransactionResponse(
    @SerializedName("items")
    var items: List<DepositTransactionItem>? = null,
    @SerializedName("paging")
    var paging: DepositTransactionPaging?
) :Parcelable {
    /**
     * The reads must stay in the same order as the writes in writeToParcel, or the fields will be
     * decoded from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(DepositTransactionItem.CREATOR),
        parcel.readParcelable(DepositTransactionPaging::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list is written as a marker, and createTypedArrayList turns it back into null.
        parcel.writeTypedList(items)
        parcel.writeParcelable(paging, flags)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositTransactionResponse> {
        override fun createFromParcel(parcel: Parcel): DepositTransactionResponse? {
            return DepositTransactionResponse(parcel)
        }

        override fun newArray(size: Int): Array<DepositTransactionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
