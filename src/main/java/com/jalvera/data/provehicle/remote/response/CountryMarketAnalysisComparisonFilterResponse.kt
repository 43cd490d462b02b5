/*
 * Serializable pair of string-valued date and type filter lists, each null when absent.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class CountryMarketAnalysisComparisonFilterResponse(
    val dateFilters: List<FilterItem<String>>? = null,
    val typeFilters: List<FilterItem<String>>? = null
)
