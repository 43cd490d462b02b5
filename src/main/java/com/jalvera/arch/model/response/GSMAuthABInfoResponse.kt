/*
 * Holds six optional text and type strings that Gson maps from JSON, and carries them through a
 * Parcel. Unlike the other models here, it has no Parcel constructor: CREATOR reads the six
 * strings directly and passes them to the primary constructor.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GSMAuthABInfoResponse(
    @SerializedName("textBottom")
    val textBottom: String? = null,
    @SerializedName("textBelowContinueLink")
    val textBelowContinueLink: String? = null,
    @SerializedName("textBelowContinueContent")
    val textBelowContinueContent: String? = null,
    @SerializedName("textBottomLink")
    val textBottomLink: String? = null,
    @SerializedName("textAboveGsm")
    val textAboveGsm: String? = null,
    @SerializedName("type")
    val type: String? = null
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel, because the fields are
     * identified by position only; a null string is written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textBottom)
        parcel.writeString(textBelowContinueLink)
        parcel.writeString(textBelowContinueContent)
        parcel.writeString(textBottomLink)
        parcel.writeString(textAboveGsm)
        parcel.writeString(type)
    }

    /**
     * Returning 0 means the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GSMAuthABInfoResponse> {
        override fun createFromParcel(parcel: Parcel): GSMAuthABInfoResponse {
            // The arguments go to the constructor by position, so each read lands on the field
            // written at the same place.
            return GSMAuthABInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GSMAuthABInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
