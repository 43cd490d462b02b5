package com.jalvera.model.deposit.depositbasket.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A button of a deposit basket section; the screens show [buttonTitle] on their next button.
 * Written by hand (not @Parcelize) because callers read the creator as
 * `DepositAmountButton.CREATOR`.
 */
data class DepositAmountButton(
    @SerializedName("buttonTitle")
    var buttonTitle: String? = null,
    @SerializedName("buttonType")
    var buttonType: String? = null,
    @SerializedName("url")
    var url: String? = null
) : Parcelable, Serializable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(buttonTitle)
        dest.writeString(buttonType)
        dest.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DepositAmountButton> {
        override fun createFromParcel(parcel: Parcel): DepositAmountButton = DepositAmountButton(parcel)
        override fun newArray(size: Int): Array<DepositAmountButton?> = arrayOfNulls(size)
    }
}
