/*
 * Wraps an optional StoreDetails from the storeDetails JSON key and makes it Parcelable by writing
 * a presence int before the nested object.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyStoreDetailResponse(
        @SerializedName("storeDetails")
        val storeDetails: StoreDetails?) : Parcelable {
    /**
     * A zero flag yields null without reading further. Any other value lets StoreDetails.CREATOR
     * read the nested fields from the same parcel, right after the flag.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { StoreDetails.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (storeDetails != null) 1 else 0)
        storeDetails?.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyStoreDetailResponse> {
        override fun createFromParcel(parcel: Parcel): MyStoreDetailResponse {
            return MyStoreDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyStoreDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
