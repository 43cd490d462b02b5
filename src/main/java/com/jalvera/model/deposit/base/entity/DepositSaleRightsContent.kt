/*
 * Carries the text of a sale-rights agreement, namely popup body, title, warning message and the
 * mobile and standard descriptions, from Gson-parsed JSON and across Android Parcel boundaries.
 * Gson matches each property to the JSON key in its SerializedName annotation. The Parcelable code
 * is written by hand and has no field tags, so both directions depend on one fixed order of five
 * strings.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DepositSaleRightsContent(
    @SerializedName("agreementPopupContent")
    var agreementPopupContent: String?,
    @SerializedName("agreementTitle")
    var agreementTitle: String?,
    @SerializedName("agreementContentWarnMessage")
    var agreementContentWarnMessage: String?,
    @SerializedName("agreementContentMobileDescription")
    var agreementContentMobileDescription: String?,
    @SerializedName("agreementContentDescription")
    var agreementContentDescription: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DepositSaleRightsContent> {
        override fun createFromParcel(parcel: Parcel): DepositSaleRightsContent {
            return DepositSaleRightsContent(parcel)
        }

        override fun newArray(size: Int): Array<DepositSaleRightsContent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Consumes the five strings in the same order as writeToParcel; swapping two reads would
     * silently put, say, the title into the warning message.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A new property must be added here and in the Parcel constructor at the same position, or
     * every later field shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agreementPopupContent)
        parcel.writeString(agreementTitle)
        parcel.writeString(agreementContentWarnMessage)
        parcel.writeString(agreementContentMobileDescription)
        parcel.writeString(agreementContentDescription)
    }

    /**
     * Zero means the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
