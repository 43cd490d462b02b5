/*
 * Holds one package offered for a vehicle inquiry, filled from JSON by Gson through the
 * SerializedName keys, and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the fields in the same order, or values land in the wrong properties.
 */
package com.jalvera.arch.model.vehicleinquiry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class VehicleInquiryAvailablePackage(
        @SerializedName("name") var name: String? = null,
        @SerializedName("usableProductCount") var usableProductCount: Int,
        @SerializedName("description") var description: String? = null,
        @SerializedName("price") var price: Double,
        @SerializedName("totalPrice") var totalPrice: Double,
        @SerializedName("productId") var productId: Long,
        @SerializedName("url") val url: String? = null
) : Parcelable {
    override fun describeContents(): Int= 0


    /**
     * Writes the fields in constructor order; the nullable strings may be written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(usableProductCount)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeDouble(totalPrice)
        parcel.writeLong(productId)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<VehicleInquiryAvailablePackage> {
        override fun createFromParcel(parcel: Parcel): VehicleInquiryAvailablePackage {
            // Reads fields in the order writeToParcel wrote them; nulls read back for name,
            // description and url are accepted.
            return VehicleInquiryAvailablePackage(parcel.readString(), parcel.readInt(), parcel.readString(),
                    parcel.readDouble(), parcel.readDouble(), parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<VehicleInquiryAvailablePackage?> {
            return arrayOfNulls(size)
        }
    }
}
