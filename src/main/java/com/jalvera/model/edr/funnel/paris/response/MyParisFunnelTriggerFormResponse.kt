/*
 * Carries a trigger reply's track id, cookie name and success flag as a Parcelable, with every
 * field nullable.
 */
package com.jalvera.model.edr.funnel.paris.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyParisFunnelTriggerFormResponse(

    @SerializedName("trackId")
    var trackId: String? = null,

    @SerializedName("trackCookieName")
    var trackCookieName: String? = null,

    @SerializedName("success")
    var success: Boolean? = null

) : Parcelable
