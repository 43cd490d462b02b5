/*
 * Describes one favorite folder by its default flag, name and id, all nullable so that missing
 * JSON keys stay null.
 */
package com.jalvera.model.account.myinfo.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFavoriteListDetail(
        @field:SerializedName("defaultFolder")
        var default: Boolean? = null,

        @field:SerializedName("name")
        var name: String? = null,

        @field:SerializedName("id")
        var id: Long? = null
) : Parcelable {
    constructor(`in`: Parcel) : this() {
        // readValue keeps a type tag, so a null flag or id survives the round trip.
        default = `in`.readValue(Boolean::class.java.classLoader) as Boolean?
        name = `in`.readString()
        id = `in`.readValue(Long::class.java.classLoader) as Long?
    }
}
