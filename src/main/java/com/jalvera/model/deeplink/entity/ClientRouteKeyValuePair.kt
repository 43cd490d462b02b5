package com.jalvera.model.deeplink.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.jalvera.api.Entity
import unnamed.LongListParcelHelper

/**
 * One routing parameter of a client route: a key and its raw JSON value (string, number, array
 * or object, as the server sent it).
 */
data class ClientRouteKeyValuePair(
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: JsonElement? = null
) : Entity() {

    override fun readFromParcel(source: Parcel?) {
        if (source == null) return
        key = source.readString()
        value = LongListParcelHelper.readJsonElement(source)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        LongListParcelHelper.writeJsonElement(dest, flags, value)
    }

    companion object CREATOR : Parcelable.Creator<ClientRouteKeyValuePair> {
        override fun createFromParcel(parcel: Parcel): ClientRouteKeyValuePair =
            ClientRouteKeyValuePair().apply { readFromParcel(parcel) }

        override fun newArray(size: Int): Array<ClientRouteKeyValuePair?> = arrayOfNulls(size)
    }
}
