/*
 * Holds one chart comparison entry for a city and period, decoded from JSON by
 * kotlinx.serialization using the same key names.
 */
package com.jalvera.data.provehicle.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * footerInfo and category fall back to null when absent; the other five keys are required.
 */
@Serializable
data class ChartComparisonItem(
    @SerialName("cityId")
    val cityId: Int,
    @SerialName("cityName")
    val cityName: String,
    @SerialName("period")
    val period: String,
    @SerialName("title")
    val title: String,
    @SerialName("type")
    val type: String,
    @SerialName("footerInfo")
    val footerInfo: FooterInfo? = null,
    @SerialName("category")
    val category: List<ComparisonCategory>? = null
)
