/*
 * Wraps one reportedUserId string, sent to JSON under the same key through Gson and parcelled as
 * that single string. writeToParcel and Creator.createFromParcel each handle only this value, and
 * a null survives the round trip because writeString and readString both handle null.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProInstantVisitorsRequest(
    @SerializedName("reportedUserId")
    var reportedUserId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reportedUserId)
    }

    class Creator : Parcelable.Creator<ProInstantVisitorsRequest> {
        override fun createFromParcel(parcel: Parcel) = ProInstantVisitorsRequest(
            parcel.readString()
        )

        override fun newArray(size: Int): Array<ProInstantVisitorsRequest?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProInstantVisitorsRequest> = Creator()
    }
}
