/*
 * Holds one page of a seller list response as parsed from JSON: optional pagination, status
 * summaries, statistics, auctions, and a button link taken from the JSON key "url".
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import com.jalvera.data.london.remote.model.response.list.PaginationRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx.serialization expects each key present, possibly as null,
 * unless the Json configuration allows missing nullable keys.
 */
@Serializable
data class SellerListRemoteDataModel(
    val pagination: PaginationRemoteDataModel?,
    val summarizedStatus: List<SummarizedStatusItemRemoteDataModel>?,
    val statisticsInfos: List<StatisticsInfosItemRemoteDataModel>?,
    val auctions: List<AuctionsItemRemoteDataModel>?,
    @SerialName("url")
    val buttonUrl: String?
) : BaseRemoteDataModel()
