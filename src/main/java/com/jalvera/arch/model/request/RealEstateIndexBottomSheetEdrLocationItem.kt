/*
 * Carries three optional location strings, named for JSON through Gson and parcelable for Android.
 * writeToParcel writes city, town and quarter in that order, and createFromParcel reads them back
 * positionally in the same order. A null string comes back as null.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealEstateIndexBottomSheetEdrLocationItem(
    @SerializedName("city")
    var city: String? = null,

    @SerializedName("town")
    var town: String? = null,

    @SerializedName("quarter")
    var quarter: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RealEstateIndexBottomSheetEdrLocationItem> {
        override fun createFromParcel(parcel: Parcel): RealEstateIndexBottomSheetEdrLocationItem =
            RealEstateIndexBottomSheetEdrLocationItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<RealEstateIndexBottomSheetEdrLocationItem?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * No presence flags are needed here, because writeString accepts null and readString returns
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(town)
        parcel.writeString(quarter)
    }
}
