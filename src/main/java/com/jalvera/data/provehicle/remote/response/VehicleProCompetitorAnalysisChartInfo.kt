/*
 * Holds one competitor analysis chart entry decoded from JSON, with period, text and total count
 * all read as nullable strings.
 */
package com.jalvera.data.provehicle.remote.response

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class VehicleProCompetitorAnalysisChartInfo(
    @SerialName("period")
    val period: String?,
    @SerialName("text")
    val text: String?,
    @SerialName("totalCount")
    val totalCount: String?,
)
