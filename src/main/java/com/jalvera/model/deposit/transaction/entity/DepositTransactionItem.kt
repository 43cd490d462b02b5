/*
 * Models one deposit transaction row as Gson reads it from JSON, and parcels it by hand.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * rebuilds items from a Parcel through that constructor.
 */
package com.jalvera.model.deposit.transaction.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositTransactionItem(
    @SerializedName("stateColor") var stateColor: String?,
    @SerializedName("price") var price: String?,
    @SerializedName("title") var title: String?,
    @SerializedName("depositId") var depositId: Int,
    @SerializedName("classifiedId") var classifiedId: Int,
    @SerializedName("nameText") var nameText: String?,
    @SerializedName("stateText") var stateText: String?,
    @SerializedName("hasNotification") var isHasNotification: Boolean,
    @SerializedName("state") var state: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositTransactionItem> {
        override fun createFromParcel(parcel: Parcel): DepositTransactionItem {
            return DepositTransactionItem(parcel)
        }

        override fun newArray(size: Int): Array<DepositTransactionItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts values into the wrong fields or pairs String reads with Int writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stateColor)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeInt(depositId)
        parcel.writeInt(classifiedId)
        parcel.writeString(nameText)
        parcel.writeString(stateText)
        // The flag is written as a single byte, 1 for true and 0 for false; the Parcel constructor
        // reads any nonzero byte back as true.
        parcel.writeByte(if (isHasNotification) 1 else 0)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

}
