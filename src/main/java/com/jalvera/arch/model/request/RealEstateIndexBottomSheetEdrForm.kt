/*
 * Holds a form that Gson maps to and from JSON by its serialized names, and that can also travel
 * through an Android Parcel. writeToParcel writes each nested object behind an int flag (1 when
 * present, 0 when null), followed by the three strings. createFromParcel reads the same values
 * back in the same order, so the two methods must always change together.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealEstateIndexBottomSheetEdrForm(
    @SerializedName("edrParams")
    var edrParams: RealEstateIndexBottomSheetEdrParams? = null,

    @SerializedName("location")
    var location: RealEstateIndexBottomSheetEdrLocationItem? = null,

    @SerializedName("rentSaleChoiceType")
    var rentSaleChoiceType: String? = null,

    @SerializedName("residenceType")
    var residenceType: String? = null,

    @SerializedName("queryType")
    var queryType: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RealEstateIndexBottomSheetEdrForm> {
        /**
         * A flag of 0 yields null and reads nothing more. Any non-zero flag hands the parcel to
         * the nested creator, which reads exactly what that type's writeToParcel wrote, leaving
         * the position at the first of the three strings.
         */
        override fun createFromParcel(parcel: Parcel): RealEstateIndexBottomSheetEdrForm =
            RealEstateIndexBottomSheetEdrForm(
                if (parcel.readInt() != 0) RealEstateIndexBottomSheetEdrParams.CREATOR.createFromParcel(
                    parcel
                ) else null,
                if (parcel.readInt() != 0) RealEstateIndexBottomSheetEdrLocationItem.CREATOR.createFromParcel(
                    parcel
                ) else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<RealEstateIndexBottomSheetEdrForm?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        edrParams?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // The location comes after edrParams in the parcel, so its bytes start wherever the nested
        // params write ended.
        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        parcel.writeString(rentSaleChoiceType)
        parcel.writeString(residenceType)
        parcel.writeString(queryType)
    }
}
