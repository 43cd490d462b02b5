/*
 * Holds one seller list status entry: a count, a label and an auction status, each optional and
 * null when absent.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SummarizedStatusItem(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "status") val status: AuctionTypeStatus? = null
)
