/*
 * Holds the track id, cookie name and success flag read from a JSON response through the Gson
 * field names, and carries them across Parcel boundaries. writeToParcel and the private Parcel
 * constructor must use the same order: two strings, then a presence int and, only when present,
 * the boolean as an int.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RegisterFunnelEdrResponse(

    @SerializedName("trackId")
    var trackId: String? = null,

    @SerializedName("trackCookieName")
    var trackCookieName: String? = null,

    @SerializedName("success")
    var success: Boolean? = false

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(trackCookieName)
        // presence flag first, then the value itself when present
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

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<RegisterFunnelEdrResponse> {
            override fun createFromParcel(parcel: Parcel) = RegisterFunnelEdrResponse(parcel)
            override fun newArray(size: Int): Array<RegisterFunnelEdrResponse?> = arrayOfNulls(size)
        }
    }

    /**
     * Starts from the default-valued constructor, then overwrites each field in the order
     * writeToParcel wrote them.
     */
    private constructor(parcel: Parcel) : this() {
        trackId = parcel.readString()
        trackCookieName = parcel.readString()
        // A leading 0 means success was null; otherwise the next int decides it, e.g. ints 1 then
        // 0 give false.
        success = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    }
}
