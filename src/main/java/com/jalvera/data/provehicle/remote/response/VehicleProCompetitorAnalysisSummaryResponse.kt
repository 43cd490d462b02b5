/*
 * Models the competitor analysis summary payload: a list of comparisons alongside a list of
 * filters.
 */
package com.jalvera.data.provehicle.remote.response

import androidx.annotation.Keep
import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.provehicle.remote.model.Filter
import kotlinx.serialization.Serializable

/**
 * Both lists default to null, so either key may be absent from the JSON.
 */
@Serializable
@Keep
data class VehicleProCompetitorAnalysisSummaryResponse(
    val comparisons: List<Comparison>? = null,
    val filters: List<Filter>? = null
) : BaseRemoteDataModel()
