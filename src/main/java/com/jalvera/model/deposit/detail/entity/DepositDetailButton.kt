/*
 * Carries a button's type and title, filled by Gson from the "type" and "buttonTitle" JSON keys,
 * and passes between Android components as a Parcelable that CREATOR rebuilds.
 */
package com.jalvera.model.deposit.detail.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositDetailButton(
    @SerializedName("type")
    var type: String?,
    @SerializedName("buttonTitle")
    var buttonTitle: String?
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes, so reordering either side would silently swap
     * type and buttonTitle.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(buttonTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositDetailButton> {
        override fun createFromParcel(parcel: Parcel): DepositDetailButton {
            return DepositDetailButton(parcel)
        }

        override fun newArray(size: Int): Array<DepositDetailButton?> {
            return arrayOfNulls(size)
        }
    }

}
