/*
 * Holds four optional text fields filled from JSON by Gson and passed between Android components
 * as a Parcelable. The parcel constructor and writeToParcel share one field order.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ParisDeliveryPreferences(
    @SerializedName("label")
    val label: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("selectedElement")
    val selectedElement: String?,
) : Parcelable {
    /**
     * Reads fields in the same order that writeToParcel writes them, so changing either side alone
     * would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(text)
        parcel.writeString(version)
        parcel.writeString(selectedElement)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this creator by the name CREATOR when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ParisDeliveryPreferences> {
        override fun createFromParcel(parcel: Parcel): ParisDeliveryPreferences {
            return ParisDeliveryPreferences(parcel)
        }

        override fun newArray(size: Int): Array<ParisDeliveryPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
