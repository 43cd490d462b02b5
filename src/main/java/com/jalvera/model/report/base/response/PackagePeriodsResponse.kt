/*
 * Holds the current period and a list of periods read by Gson, both nullable and defaulting to
 * null.
 */
package com.jalvera.model.report.base.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.report.base.entity.Period

data class PackagePeriodsResponse(
    @SerializedName("currentPeriod")
    var currentPeriod: Period? = null,
    @SerializedName("periods")
    var periods: List<Period>? = null
)
