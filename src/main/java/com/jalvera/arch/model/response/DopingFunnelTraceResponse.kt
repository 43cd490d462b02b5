/*
 * Carries a nullable success flag read by Gson and passes it across Parcels. The write side and
 * the read side share one layout: a presence int, then the flag.
 */
package com.jalvera.arch.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DopingFunnelTraceResponse(
    @SerializedName("success")
    var success: Boolean? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1/0 marks whether a value follows
        val value = success
        if (value != null) {
            dest.writeInt(1)
            // true writes 1,1; false writes 1,0; null writes only 0.
            dest.writeInt(if (value) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DopingFunnelTraceResponse> {
        override fun createFromParcel(parcel: Parcel): DopingFunnelTraceResponse {
            // The presence int is read before the flag, which matches the write order.
            return DopingFunnelTraceResponse(if (parcel.readInt() != 0) parcel.readInt() != 0 else null)
        }

        override fun newArray(size: Int): Array<DopingFunnelTraceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
