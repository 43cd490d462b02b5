/*
 * Models one page of buyer search results: auction entries, summarized statuses and pagination,
 * each decoded by kotlinx.serialization and left nullable.
 */
package com.jalvera.data.london.remote.model.response.buyer.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.list.PaginationRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The auctions key fills buyerSearchAuctions, and each list may be null as well as empty, so
 * callers must handle both cases.
 */
@Serializable
data class BuyerSearchRemoteDataModel(
    @SerialName("auctions")
    val buyerSearchAuctions: List<BuyerSearchAuctionRemoteDataModel>?,
    @SerialName("summarizedStatus")
    val summarizedStatus: List<BuyerSearchSummarizedStatusRemoteDataModel>?,
    @SerialName("pagination")
    val pagination: PaginationRemoteDataModel?,
) : BaseRemoteDataModel()
