/*
 * Holds five optional strings parsed from JSON keys and carries them as a Parcelable. Being var,
 * they can be changed after parsing.
 */
package com.jalvera.arch.model.deposit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DepositPaymentSuccessResponse(
        @SerializedName("title") var title: String? = null,
        @SerializedName("subTitle") var subTitle: String? = null,
        @SerializedName("subText") var subText: String? = null,
        @SerializedName("text") var text: String? = null,
        @SerializedName("buttonText") var buttonText: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written in declaration order with no flags, since writeString accepts null.
     * createFromParcel reads them back positionally, so reordering either side swaps fields; for
     * example, title would come back as subTitle.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(subText)
        parcel.writeString(text)
        parcel.writeString(buttonText)
    }

    class Creator : Parcelable.Creator<DepositPaymentSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): DepositPaymentSuccessResponse {
            return DepositPaymentSuccessResponse(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an array of the given size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<DepositPaymentSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositPaymentSuccessResponse> = Creator()
    }
}
