/*
 * Gson request body holding the daily report interval, LAST_14 unless set, and an optional store
 * user id.
 */
package com.jalvera.model.report.store.user.request

import com.google.gson.annotations.SerializedName

data class ReportUserRequestParams(
  @SerializedName("dailyReportInterval")
  var interval: String = "LAST_14",
  @SerializedName("storeUserId")
  var storeUserId: String? = null,
)
