package com.jalvera.model.deeplink.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Message the server attaches to a client route, shown to the user as a toast.
 */
data class RouteMessage(
    @SerializedName("message") var message: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RouteMessage> {
        override fun createFromParcel(parcel: Parcel): RouteMessage = RouteMessage(parcel)
        override fun newArray(size: Int): Array<RouteMessage?> = arrayOfNulls(size)
    }
}
