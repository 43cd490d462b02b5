/*
 * Describes one visited classified listing, with a numeric id, a has-image flag and nullable
 * strings for title, thumbnail URL, price, address, cargo type and short name. Gson maps these
 * from the annotated JSON keys, and the Parcelable methods copy the fields in a fixed order that
 * the Parcel constructor mirrors.
 */
package com.jalvera.model.deposit.lastvisitedlist.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositLastVisitedClassified(
    @SerializedName("id")
    var id: Long,
    @SerializedName("title")
    var title: String?,
    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String?,
    @SerializedName("hasImage")
    var isHasImage: Boolean,
    @SerializedName("price")
    var price: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("cargoType")
    var cargoType: String?,
    @SerializedName("shortName")
    var shortName: String?
) : Parcelable {
    /**
     * Reads each value in the primary constructor's parameter order, which must match
     * writeToParcel. The Boolean comes back from a single byte, and any non-zero byte counts as
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(thumbnailUrl)
        // Writes the flag as one byte, 1 for true and 0 for false, for the != 0 check in the
        // Parcel constructor.
        parcel.writeByte(if (isHasImage) 1 else 0)
        parcel.writeString(price)
        parcel.writeString(address)
        parcel.writeString(cargoType)
        parcel.writeString(shortName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositLastVisitedClassified> {
        override fun createFromParcel(parcel: Parcel): DepositLastVisitedClassified {
            return DepositLastVisitedClassified(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DepositLastVisitedClassified?> {
            return arrayOfNulls(size)
        }
    }
}
