/*
 * Carries the uniqTrackId value from a JSON response, which Gson maps into trackId, and lets it
 * pass between Android components as a Parcelable.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyParisFunnelFormResponse(@SerializedName("uniqTrackId") var trackId: String? = null) : Parcelable {

    /**
     * Reads back the single string that writeToParcel wrote, so a null trackId round-trips as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyParisFunnelFormResponse> {
        override fun createFromParcel(parcel: Parcel): MyParisFunnelFormResponse {
            return MyParisFunnelFormResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyParisFunnelFormResponse?> {
            return arrayOfNulls(size)
        }
    }
}
