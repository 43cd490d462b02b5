/*
 * Gson-mapped Parcelable response with a track id, a cookie name and a success flag; each field
 * stays null when its JSON key is absent.
 */
package com.jalvera.model.edr.funnel.doping.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingFunnelTriggerResponse(
    @SerializedName("trackId")
    var trackId: String? = null,
    @SerializedName("trackCookieName")
    var trackCookieName: String? = null,
    @SerializedName("success")
    var success: Boolean? = null
) : Parcelable
