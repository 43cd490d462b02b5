/*
 * Serializable request for the competitor analysis summary, whose interval property uses the
 * serial name period and sits beside an optional city id.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CompetitorAnalysisSummaryRequest(
    @SerialName("period")
    val interval: String?,
    val cityId: Long?
)
