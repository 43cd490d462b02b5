/*
 * Serializable market analysis comparison request built on BaseRequest; none of its nullable
 * fields has a default.
 */
package com.jalvera.data.provehicle.remote.request

import com.jalvera.core.data.remote.model.BaseRequest
import kotlinx.serialization.Serializable

@Serializable
data class MarketAnalysisComparisonRequest(
    val vehicleCategoryId: String?,
    val period: String?,
    val cityId: String?
) : BaseRequest()
