/*
 * Serializable request for a country market analysis comparison; all of its fields are nullable.
 */
package com.jalvera.data.provehicle.remote.request

import kotlinx.serialization.Serializable

@Serializable
data class CountryMarketAnalysisComparisonRequest(
    val categoryId: Long? = null,
    val filterFrom: String? = null,
    val typeFilter: String? = null,
    val clickAction: String?,
    val uniqTrackId: String? = null
)
