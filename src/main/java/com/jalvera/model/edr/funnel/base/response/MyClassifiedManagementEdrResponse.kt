/*
 * Gson model of a tracking reply: a success flag, a track id and a cookie name.
 */
package com.jalvera.model.edr.funnel.base.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key leaves false or null.
 */
data class MyClassifiedManagementEdrResponse(
    @SerializedName("success")
    var isSuccess: Boolean = false,

    @SerializedName("uniqTrackId")
    var trackerId: String? = null,

    @SerializedName("trackCookieName")
    var trackCookieName: String? = null,
)
