/*
 * Gson response holding one page of usage report rows and its paging details. Either field is null
 * when its key is absent from the JSON.
 */
package com.jalvera.model.report.usages.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.Paging
import com.jalvera.model.report.usages.entity.UsageReport

data class UsageReportsResponse(
  @SerializedName("paging")
  var paging: Paging? = null,
  @SerializedName("usageReportItems")
  var usageReportItems: List<UsageReport>? = null,
)
