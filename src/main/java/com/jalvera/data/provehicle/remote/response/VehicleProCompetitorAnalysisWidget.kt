/*
 * Serializable competitor-analysis widget response with nullable period, text and datum list;
 * @Keep guards it from shrinking.
 */
package com.jalvera.data.provehicle.remote.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VehicleProCompetitorAnalysisWidget(
    val period: String?,
    val text: String?,
    val data: List<VehicleProCompetitorAnalysisDatum>?
)
