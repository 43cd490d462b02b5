/*
 * Parameters for a user report, serialized by Gson. interval defaults to "LAST_14" and storeUserId
 * defaults to null.
 */
package com.jalvera.arch.model.report

import com.google.gson.annotations.SerializedName

data class ReportUserRequestParams(
    @SerializedName("dailyReportInterval") var interval: String = "LAST_14",
    @SerializedName("storeUserId") var storeUserId: String? = null
)
