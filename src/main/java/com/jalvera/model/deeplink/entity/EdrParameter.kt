package com.jalvera.model.deeplink.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * An EDR event a client route asks the app to send after the user acts on it, for example a
 * login funnel step (type "LoginFunnel") with its page and action.
 */
data class EdrParameter(
    @SerializedName("type") var type: String? = null,
    @SerializedName("page") var page: String? = null,
    @SerializedName("action") var action: String? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(page)
        dest.writeString(action)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EdrParameter> {
        override fun createFromParcel(parcel: Parcel): EdrParameter = EdrParameter(parcel)
        override fun newArray(size: Int): Array<EdrParameter?> = arrayOfNulls(size)
    }
}
