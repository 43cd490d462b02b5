/*
 * Carries a store's name, description, template, address, logo, logo flag and watermark as read
 * from JSON by Gson, and turns them into a Parcel and back. Strings are written directly in
 * declaration order. The nullable Boolean is stored as a presence int followed by its value, and
 * the parcel constructor reads in exactly that sequence.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StoreDetails(
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("storeAbout")
    val storeAbout: String?,
    @SerializedName("storeTemplate")
    val storeTemplate: String?,
    @SerializedName("storeUrl")
    val storeUrl: String?,
    @SerializedName("storeLogo")
    val storeLogo: String?,
    @SerializedName("existStoreLogo")
    val existStoreLogo: Boolean?,
    @SerializedName("watermark")
    val watermark: String?
) : Parcelable {
    /**
     * Reading out of order would shift every later field onto the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeName)
        parcel.writeString(storeAbout)
        parcel.writeString(storeTemplate)
        parcel.writeString(storeUrl)
        parcel.writeString(storeLogo)
        // A null value writes 0 alone, true writes 1 then 1, and false writes 1 then 0.
        existStoreLogo?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(watermark)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreDetails> {
        override fun createFromParcel(parcel: Parcel): StoreDetails {
            return StoreDetails(parcel)
        }

        override fun newArray(size: Int): Array<StoreDetails?> {
            return arrayOfNulls(size)
        }
    }
}
