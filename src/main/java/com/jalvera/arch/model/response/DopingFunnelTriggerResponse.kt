/*
 * Holds a tracking result (track id, the cookie name for it, and an optional success flag) that
 * Gson can fill from JSON and that Android can pass through a Parcel. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DopingFunnelTriggerResponse(
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("trackCookieName")
    var trackCookieName: String? = null,
    @SerializedName("success")
    var success: Boolean? = null
) : Parcelable {
    /**
     * Reads both strings, then the marker: 0 gives a null success, while any other value reads one
     * more int and maps nonzero to true, so true is stored as 1, 1 and null as just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(trackCookieName)
        // A presence marker precedes the value; a null value writes only the marker
        success?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for the static CREATOR field to rebuild parcelled objects, which is why the
     * companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<DopingFunnelTriggerResponse> {
        override fun createFromParcel(parcel: Parcel): DopingFunnelTriggerResponse {
            return DopingFunnelTriggerResponse(parcel)
        }

        override fun newArray(size: Int): Array<DopingFunnelTriggerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
