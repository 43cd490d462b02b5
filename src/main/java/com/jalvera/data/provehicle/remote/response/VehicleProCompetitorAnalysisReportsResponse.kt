/*
 * Models the competitor analysis reports payload: filters, heading and footer texts, chart items
 * and one widget.
 */
package com.jalvera.data.provehicle.remote.response

import androidx.annotation.Keep
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.provehicle.remote.model.Filter
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so keys absent from the JSON decode as null rather than failing.
 */
@Serializable
@Keep
data class VehicleProCompetitorAnalysisReportsResponse(
    val filters: List<Filter>? = null,
    val title: String? = null,
    val subText: String? = null,
    val footerInformationText: String? = null,
    val chart: List<VehicleProCompetitorAnalysisChartItem>? = null,
    val widget: VehicleProCompetitorAnalysisWidget? = null
) : BaseRemoteDataModel()
