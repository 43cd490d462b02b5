/*
 * Serializable comparison response pairing nullable content with a required, non-null menu list.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CountryMarketAnalysisComparisonResponse(
    val content: Content?,
    val menu: List<MenuItem>
)
