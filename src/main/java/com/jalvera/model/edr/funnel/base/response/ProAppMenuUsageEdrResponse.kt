/*
 * Gson model of a menu-usage tracking reply carrying success, track id and cookie name.
 */
package com.jalvera.model.edr.funnel.base.response

import com.google.gson.annotations.SerializedName

/**
 * With all parameters defaulted, absent keys keep false or null.
 */
data class ProAppMenuUsageEdrResponse(
    @SerializedName("success")
    var isSuccess: Boolean = false,

    @SerializedName("uniqTrackId")
    var trackerId: String? = null,

    @SerializedName("trackCookieName")
    var trackCookieName: String? = null,
)
