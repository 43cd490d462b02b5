/*
 * Models one chart series of a competitor analysis response, pairing a legend and color with its
 * data points and info; every field is nullable.
 */
package com.jalvera.data.provehicle.remote.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VehicleProCompetitorAnalysisChartItem(
    val legend: String?,
    val color: String?,
    val data: List<VehicleProCompetitorAnalysisDatum>?,
    val info: VehicleProCompetitorAnalysisChartInfo?
)
