/*
 * Serializable comparison response: filters must be present, while a chart list missing from the
 * payload decodes to null through its default.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.core.data.remote.model.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class MarketAnalysisComparisonResponse(
    val filters: FilterComparison,
    val chart: List<ChartComparisonItem>? = null
) : BaseResponse()
