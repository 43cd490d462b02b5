/*
 * Holds a classified's title, price, image path, deposit flag and id, and flattens them into an
 * Android Parcel and back; writeToParcel and the private parcel constructor must use the same
 * field order, and CREATOR is the only route to that constructor.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable

data class DepositClassifiedSummary(
    var classifiedTitle: String? = null,
    var classifiedPrice: String? = null,
    var classifiedImagePath: String? = null,
    var isCanSendDeposit: Boolean? = false,
    var classifiedId: Long? = 0,
) : Parcelable {
    /**
     * Reads in exactly the write order; a null flag or id that was written as 0 comes back as
     * false or 0, not null.
     */
    private constructor(parcel: Parcel) : this(
        classifiedTitle = parcel.readString(),
        classifiedPrice = parcel.readString(),
        classifiedImagePath = parcel.readString(),
        isCanSendDeposit = parcel.readByte() != 0.toByte(),
        classifiedId = parcel.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classifiedTitle)
        dest.writeString(classifiedPrice)
        dest.writeString(classifiedImagePath)
        dest.writeByte(if (isCanSendDeposit == true) 1 else 0)
        // Always written so the parcel layout matches the unconditional read
        dest.writeLong(classifiedId ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositClassifiedSummary> {
        override fun createFromParcel(`in`: Parcel): DepositClassifiedSummary? {
            return DepositClassifiedSummary(`in`)
        }

        override fun newArray(size: Int): Array<DepositClassifiedSummary?> {
            return arrayOfNulls(size)
        }
    }
}
