/*
 * Holds a price and an invoice date that Gson maps from JSON and that Android passes as a
 * Parcelable; writeToParcel writes the float then the long, and Creator rebuilds them through the
 * Parcel constructor.
 */
package com.jalvera.arch.model.summary

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Invoice(
    @field:SerializedName("price")
    val price: Float,
    @field:SerializedName("invoiceDate")
    val invoiceDate: Long
) : Parcelable {


    companion object {

        /**
         * The constant CREATOR.
         */
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Must read float then long to mirror writeToParcel; swapping the order would misread the
     * parcel bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(price)
        dest.writeLong(invoiceDate)
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<Invoice> {
        override fun createFromParcel(parcel: Parcel): Invoice {
            return Invoice(parcel)
        }

        override fun newArray(size: Int): Array<Invoice?> {
            return arrayOfNulls(size)
        }

    }

}
