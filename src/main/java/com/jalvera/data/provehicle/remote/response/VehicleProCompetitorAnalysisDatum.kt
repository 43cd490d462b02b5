/*
 * Holds one chart data point as key, value and color; the value stays a string, and every field is
 * nullable.
 */
package com.jalvera.data.provehicle.remote.response

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class VehicleProCompetitorAnalysisDatum(
    val key: String?,
    val value: String?,
    val color: String?
)
