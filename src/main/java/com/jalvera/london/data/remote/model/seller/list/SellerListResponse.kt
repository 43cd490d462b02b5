/*
 * Holds a seller listing payload of pagination, status summaries, statistics and auctions, each
 * optional and null by default, and finds the summary entry for the active or passive status.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerListResponse(
    @Json(name = "pagination") val pagination: Pagination? = null,
    @Json(name = "summarizedStatus") val summarizedStatus: List<SummarizedStatusItem>? = null,
    @Json(name = "statisticsInfos") val statisticsInfos: List<StatisticsInfosItem>? = null,
    @Json(name = "auctions") val auctions: List<AuctionsItem>? = null
) : BaseResponse() {
    /**
     * Returns the first summary whose status is ACTIVE, or null when the list is null, empty or
     * has no such entry.
     */
    fun findActiveSummarizedStatusItem(): SummarizedStatusItem? {
        return summarizedStatus?.find { it?.status == AuctionTypeStatus.ACTIVE }
    }

    fun findPassiveSummarizedStatusItem(): SummarizedStatusItem? {
        return summarizedStatus?.find { it?.status == AuctionTypeStatus.PASSIVE }
    }
}
