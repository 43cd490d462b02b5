/*
 * Holds the reply to a seller-profile tracking call: a track id, a cookie name and an optional
 * success flag. It is Parcelable, so the write order in writeToParcel has to match the read order
 * in the Parcel constructor.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SellerProfileResponse(
    @SerializedName("trackId") var trackId: String? = null,
    @SerializedName("trackCookieName") var trackCookieName: String? = null,
    @SerializedName("success") var success: Boolean? = null
) : Parcelable {
    /**
     * The nullable Boolean takes two ints: a presence flag and then 1 or 0, so null reads as just
     * 0, and false reads as 1 then 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(trackCookieName)
        parcel.writeInt(if (success != null) 1 else 0)
        // The value int is written only when the presence flag was 1, matching the conditional
        // read in the constructor.
        success?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SellerProfileResponse> {
            override fun createFromParcel(parcel: Parcel): SellerProfileResponse {
                return SellerProfileResponse(parcel)
            }

            override fun newArray(size: Int): Array<SellerProfileResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
