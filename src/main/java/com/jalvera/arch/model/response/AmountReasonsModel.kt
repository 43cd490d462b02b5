/*
 * Holds an id and a name that Gson fills from JSON keys of the same names, and lets the pair be
 * passed between Android components as a Parcelable.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AmountReasonsModel(
    @SerializedName("id") var id: Int?,
    @SerializedName("name") var name: String?
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: the boxed id first through readValue,
     * so a null id comes back as null, then the name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmountReasonsModel> {
        override fun createFromParcel(parcel: Parcel): AmountReasonsModel {
            return AmountReasonsModel(parcel)
        }

        override fun newArray(size: Int): Array<AmountReasonsModel?> {
            return arrayOfNulls(size)
        }
    }

}
