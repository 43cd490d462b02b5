/*
 * Carries a seller's display name, phone number and optional image, as Gson parses them from JSON
 * keys of the same names, and flattens them into a Parcel so the object can pass between Android
 * components; writeToParcel and Creator must keep the three strings in one order.
 */
package com.jalvera.arch.model.report

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerReportUser(

        @SerializedName("prettyName")
        val prettyName: String,

        @SerializedName("phoneNumber")
        val phoneNumber: String,

        @SerializedName("image")
        val image: String? = null

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(prettyName)
        writeString(phoneNumber)
        writeString(image)
    }

    class Creator : Parcelable.Creator<SellerReportUser> {
        /**
         * Reads in write order; the first two reads use !!, so a null name or phone fails here
         * with a NullPointerException, while image may come back null.
         */
        override fun createFromParcel(source: Parcel): SellerReportUser = SellerReportUser(
            source.readString()!!,
            source.readString()!!,
            source.readString()
        )

        override fun newArray(size: Int): Array<SellerReportUser?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellerReportUser> = Creator()
    }
}
