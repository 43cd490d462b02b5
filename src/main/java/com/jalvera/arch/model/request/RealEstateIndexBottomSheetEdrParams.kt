/*
 * Carries tracking parameters for Gson serialization and Android parceling: two strings plus a
 * page and an action of enum types. Each enum travels as its constant name behind a presence flag,
 * so null and a set value can be told apart. createFromParcel turns the name back into a constant
 * with valueOf.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RealEstateIndexBottomSheetEdrParams(
    @SerializedName("trackId")
    var trackId: String? = null,

    @SerializedName("sourcePage")
    var sourcePage: String? = null,

    @SerializedName("page")
    var page: RealEstateIndexBottomSheetPage? = null,

    @SerializedName("action")
    var action: RealEstateIndexBottomSheetAction? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RealEstateIndexBottomSheetEdrParams> {
        override fun createFromParcel(parcel: Parcel): RealEstateIndexBottomSheetEdrParams =
            RealEstateIndexBottomSheetEdrParams(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) RealEstateIndexBottomSheetPage.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) RealEstateIndexBottomSheetAction.valueOf(parcel.readString()!!) else null,
            )

        override fun newArray(size: Int): Array<RealEstateIndexBottomSheetEdrParams?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(sourcePage)
        // Only the name string is written, not the ordinal, so reordering the enum's constants
        // does not change what is read back.
        page?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        action?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
    }
}
