/*
 * Holds a trigger response's track id, cookie name and success flag, parsed by Gson and made
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order: two
 * strings, then the success marker.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyParisFunnelTriggerFormResponse(
    @SerializedName("trackId") var trackId: String? = null,
    @SerializedName("trackCookieName") var trackCookieName: String? = null,
    @SerializedName("success") var success: Boolean? = null) : Parcelable {

    /**
     * The nullable Boolean is read as a presence int. A 0 gives null; any other value means a
     * second int follows, where nonzero means true. For example, the ints 1, 0 read back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() != 0 else null }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(trackCookieName)
        // presence marker, then the value itself
        val success = this.success
        if (success != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyParisFunnelTriggerFormResponse> {
        override fun createFromParcel(parcel: Parcel): MyParisFunnelTriggerFormResponse {
            return MyParisFunnelTriggerFormResponse(parcel)
        }

        override fun newArray(size: Int): Array<MyParisFunnelTriggerFormResponse?> {
            return arrayOfNulls(size)
        }
    }
}
