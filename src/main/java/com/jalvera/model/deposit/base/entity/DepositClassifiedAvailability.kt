/*
 * Describes, from JSON, whether a deposit can be sent for a classified and which of a send button
 * or a warning text to show. The two show methods need isEnableForClassified, and sellerConfirmed
 * chooses which one applies, so they are never both true. Parcel support writes each boolean as a
 * byte and the text as a string, in declaration order.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositClassifiedAvailability(
    @field:SerializedName("alreadyPaid")
    val isAlreadyPaid: Boolean,

    @field:SerializedName("enableForClassified")
    val isEnableForClassified: Boolean,

    @field:SerializedName("text")
    val text: String?,

    @field:SerializedName("canSend")
    val isCanSend: Boolean,

    @field:SerializedName("sellerConfirmed")
    private val sellerConfirmed: Boolean
) : Parcelable {

    /**
     * True only while deposits are enabled and the seller has not confirmed; for example,
     * enabled=true and sellerConfirmed=false gives true.
     */
    fun shouldShowSendDepositButton() : Boolean {
        return isEnableForClassified && !sellerConfirmed
    }

    /**
     * The opposite case under the same enable check; when enabled is false, neither the button nor
     * the warning shows.
     */
    fun shouldShowWarningText() : Boolean {
        return isEnableForClassified && sellerConfirmed
    }

    /**
     * The field order here must match writeToParcel, or values land in the wrong fields; any
     * nonzero byte reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isAlreadyPaid) 1 else 0)
        parcel.writeByte(if (isEnableForClassified) 1 else 0)
        parcel.writeString(text)
        parcel.writeByte(if (isCanSend) 1 else 0)
        parcel.writeByte(if (sellerConfirmed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositClassifiedAvailability> {
        override fun createFromParcel(parcel: Parcel): DepositClassifiedAvailability {
            return DepositClassifiedAvailability(parcel)
        }

        override fun newArray(size: Int): Array<DepositClassifiedAvailability?> {
            return arrayOfNulls(size)
        }
    }
}
