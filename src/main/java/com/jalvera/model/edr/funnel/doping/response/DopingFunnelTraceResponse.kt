/*
 * Gson-mapped Parcelable holding one nullable success flag, which stays null when the JSON omits
 * it.
 */
package com.jalvera.model.edr.funnel.doping.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DopingFunnelTraceResponse(
    @SerializedName("success")
    var success: Boolean? = null
) : Parcelable
