/*
 * Carries one funnel trace request as five optional strings under Gson JSON key names and is
 * Parcelable so it can be passed in an Intent or Bundle; writeToParcel and createFromParcel must
 * keep the same field order.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MyGarageTraceFunnelRequest(
        @SerializedName("trackId") var trackId: String? = null,
        @SerializedName("touchPoint") var touchPoint: String? = null,
        @SerializedName("page") var page: String? = null,
        @SerializedName("action") var action: String? = null,
        @SerializedName("myGarageTrackId") var myGarageTrackId: String? = null
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(touchPoint)
        parcel.writeString(page)
        parcel.writeString(action)
        parcel.writeString(myGarageTrackId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyGarageTraceFunnelRequest> {
        override fun createFromParcel(parcel: Parcel): MyGarageTraceFunnelRequest {
            // The reads mirror the write order, so a new field has to be added at the same
            // position in both places.
            return MyGarageTraceFunnelRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MyGarageTraceFunnelRequest?> {
            return arrayOfNulls(size)
        }
    }


}
