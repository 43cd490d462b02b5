/*
 * Holds an optional track id and trigger point, which Gson maps to the "trackId" and
 * "triggerPoint" keys, and makes them Parcelable by writing both strings in a fixed order.
 */
package com.jalvera.arch.model.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Auto360FunnelFormModel(
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("triggerPoint")
    var triggerPoint: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trackId)
        parcel.writeString(triggerPoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Auto360FunnelFormModel> {
        override fun createFromParcel(parcel: Parcel): Auto360FunnelFormModel {
            // Reads the two strings back in the same order writeToParcel wrote them. Swapping
            // either side would put each value into the other field.
            return Auto360FunnelFormModel(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Auto360FunnelFormModel?> {
            return arrayOfNulls(size)
        }
    }
}
