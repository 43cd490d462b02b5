/*
 * Id and label pair for each entry of the listing response's roomTypes list, parsed by Gson and
 * Parcelable.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectClassifiedRoomTypes(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("label")
    var label: String? = null
) : Parcelable
