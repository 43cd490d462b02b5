/*
 * Models the top-level JSON response, grouping pagination data with three lists of status
 * summaries, statistics entries and auctions; each defaults to null when absent.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Response(
    @Json(name = "pagination")
    val pagination: Pagination? = null,
    @Json(name = "summarizedStatus")
    val summarizedStatus: List<SummarizedStatusItem>? = null,
    @Json(name = "statisticsInfos")
    val statisticsInfos: List<StatisticsInfosItem>? = null,
    @Json(name = "auctions")
    val auctions: List<AuctionsItem>? = null
)
