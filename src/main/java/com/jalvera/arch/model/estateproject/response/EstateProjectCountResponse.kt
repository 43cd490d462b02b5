/*
 * Live and passive counts parsed by Gson; both default to null, so a missing key reads as null
 * rather than zero.
 */
package com.jalvera.arch.model.estateproject.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EstateProjectCountResponse(
    @SerializedName("liveCount")
    var liveCount: Long? = null,
    @SerializedName("passiveCount")
    var passiveCount: Long? = null
) : Parcelable
