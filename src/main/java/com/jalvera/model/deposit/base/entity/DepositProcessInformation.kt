/*
 * Holds a titled text entry with two image paths, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. The hand-written
 * Parcel code stores the four strings by position only, so the Parcel constructor must read them
 * in the order writeToParcel writes them.
 */
package com.jalvera.model.deposit.base.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class DepositProcessInformation(
    @SerializedName("title")
    var title: String?,
    @SerializedName("imagePath")
    var imagePath: String?,
    @SerializedName("text")
    var text: String?,
    @SerializedName("mobileImagePath")
    var mobileImagePath: String?
) : Parcelable {

    /**
     * Android finds this static CREATOR to rebuild instances from a Parcel; newArray returns an
     * all-null array that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<DepositProcessInformation> {
        override fun createFromParcel(parcel: Parcel): DepositProcessInformation {
            return DepositProcessInformation(parcel)
        }

        override fun newArray(size: Int): Array<DepositProcessInformation?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A string written as null reads back as null, so every nullable property round-trips
     * unchanged.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(imagePath)
        parcel.writeString(text)
        parcel.writeString(mobileImagePath)
    }

    override fun describeContents(): Int {
        return 0
    }
}
