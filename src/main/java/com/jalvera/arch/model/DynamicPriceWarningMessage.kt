/*
 * Holds a warning's content text and its confirm and cancel texts, which Gson reads from the JSON
 * keys ending in ForMobile. The class also moves them between Android components as a Parcelable.
 */
package com.jalvera.arch.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DynamicPriceWarningMessage(
    @SerializedName("contentForMobile")
    val content: String?,
    @SerializedName("confirmMessageForMobile")
    val confirmMessage: String?,
    @SerializedName("cancelMessageForMobile")
    val cancelMessage: String?
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; writeString and readString
     * handle null themselves, so no presence flags are needed.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(confirmMessage)
        parcel.writeString(cancelMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DynamicPriceWarningMessage> {
            override fun createFromParcel(parcel: Parcel): DynamicPriceWarningMessage {
                return DynamicPriceWarningMessage(parcel)
            }

            override fun newArray(size: Int): Array<DynamicPriceWarningMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
