/*
 * Holds an optional loan type, price and condition for a Gson request body and makes them
 * Parcelable. Each field is parcelled as an int presence flag followed by its value when non-null.
 * The constructor must read the fields in the order writeToParcel writes them: loanType, price,
 * condition.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CreditOffersInitialValuesRequest(

    @SerializedName("loanType")
    var loanType: LoanType? = null,

    @SerializedName("price")
    var price: Long? = null,

    @SerializedName("condition")
    var condition: Int? = null

) : Parcelable {
    /**
     * loanType is restored from its constant name, so renaming a LoanType constant makes valueOf
     * throw for parcels written under the old name.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() != 0) LoanType.valueOf(source.readString()!!) else null,
        if (source.readInt() != 0) source.readLong() else null,
        if (source.readInt() != 0) source.readInt() else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (loanType != null) {
            writeInt(1)
            // The enum is parcelled by name, not ordinal, so reordering LoanType constants does
            // not change how existing values are read.
            writeString(loanType!!.name)
        } else {
            writeInt(0)
        }
        if (price != null) {
            writeInt(1)
            writeLong(price!!)
        } else {
            writeInt(0)
        }
        if (condition != null) {
            writeInt(1)
            writeInt(condition!!)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreditOffersInitialValuesRequest> = object : Parcelable.Creator<CreditOffersInitialValuesRequest> {
            override fun createFromParcel(source: Parcel): CreditOffersInitialValuesRequest = CreditOffersInitialValuesRequest(source)
            override fun newArray(size: Int): Array<CreditOffersInitialValuesRequest?> = arrayOfNulls(size)
        }
    }

    enum class LoanType {
        PERSONAL_LOAN,
        HOME_LOAN,
        CAR_LOAN
    }
}
