/*
 * Describes one statistics entry of a seller listing, with a count, label, type and count label,
 * each optional and null when absent from the JSON.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatisticsInfosItem(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "countLabel") val countLabel: String? = null
)
