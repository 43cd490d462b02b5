/*
 * Gson model of a report-usage tracking reply with success, track id and cookie name.
 */
package com.jalvera.model.edr.funnel.base.response

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so absent keys stay false or null.
 */
data class ProAppReportUsageEdrResponse(
    @SerializedName("success")
    var isSuccess: Boolean = false,

    @SerializedName("uniqTrackId")
    var trackerId: String? = null,

    @SerializedName("trackCookieName")
    var trackCookieName: String? = null,
)
