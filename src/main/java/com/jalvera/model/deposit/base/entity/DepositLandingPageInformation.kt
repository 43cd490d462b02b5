/*
 * Holds the deposit landing page's titles, body text, button text, flags and step number, which
 * Gson fills under the serialized keys, and moves them through a Parcel. Writing and reading use
 * one fixed order of seven values: four strings, a byte, an int and a byte.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DepositLandingPageInformation(
    @SerializedName(value = "landingPageMainTitle")
    var landingPageMainTitle: String?,
    @SerializedName(value = "landingPageSubTitle")
    var landingPageSubTitle: String?,
    @SerializedName(value = "landingPageText")
    var landingPageText: String?,
    @SerializedName(value = "landingPageButtonText")
    var landingPageButtonText: String?,
    @SerializedName(value = "showButton")
    var isShowButton: Boolean,
    @SerializedName(value = "step")
    var step: Int,
    @SerializedName(value = "showHowItWorks")
    var isShowHowItWorks: Boolean,
) : Parcelable {
    /**
     * Arguments are positional, so they must stay in the order writeToParcel uses; swapping the
     * two byte reads would silently exchange the button and how-it-works flags.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(landingPageMainTitle)
        parcel.writeString(landingPageSubTitle)
        parcel.writeString(landingPageText)
        parcel.writeString(landingPageButtonText)
        // Each Boolean goes as one byte: true becomes 1, and the parcel constructor turns any
        // nonzero byte back into true.
        parcel.writeByte(if (isShowButton) 1 else 0)
        parcel.writeInt(step)
        parcel.writeByte(if (isShowHowItWorks) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositLandingPageInformation> {
        override fun createFromParcel(parcel: Parcel): DepositLandingPageInformation? {
            return DepositLandingPageInformation(parcel)
        }

        override fun newArray(size: Int): Array<DepositLandingPageInformation?> {
            return arrayOfNulls(size)
        }
    }
}
