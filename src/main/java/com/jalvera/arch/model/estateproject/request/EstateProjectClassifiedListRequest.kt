/*
 * Parcelable filter for a classified list, holding a room type and a live flag. Both are nullable,
 * so Gson leaves unset values out of its output.
 */
package com.jalvera.arch.model.estateproject.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectClassifiedListRequest(

        @SerializedName("roomType")
        var roomType: String? = null,

        @SerializedName("live")
        var live: Boolean? = null
) : Parcelable
