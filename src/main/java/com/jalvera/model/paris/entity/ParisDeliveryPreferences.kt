/*
 * Holds delivery preference texts read from JSON by Gson and passed between Android components as
 * a Parcelable. The four strings are written and read in a fixed order (label, text, version,
 * selectedElement), and CREATOR rebuilds an instance through the Parcel constructor.
 */
package com.jalvera.model.paris.entity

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
    val selectedElement: String?
) :Parcelable{
    /**
     * Reads strings in the same order that writeToParcel writes them; adding a field means
     * changing both places in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(text)
        parcel.writeString(version)
        parcel.writeString(selectedElement) }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<ParisDeliveryPreferences> {
        override fun createFromParcel(parcel: Parcel): ParisDeliveryPreferences {
            return ParisDeliveryPreferences(parcel)
        }

        override fun newArray(size: Int): Array<ParisDeliveryPreferences?> {
            return arrayOfNulls(size)
        }
    }
}
