/*
 * Serializable auction history response holding auction items, summarized statuses, info messages
 * and two timing numbers. Every field is nullable, so an explicit JSON null decodes without error.
 */
package com.jalvera.data.london.remote.model.response.auctionhistory

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AuctionHistoryRemoteDataModel(
    val results: List<AuctionHistoryAuctionItemRemoteDataModel>?,
    val summarizedStatus: List<SummarizedStatusRemoteDataModel>?,
    val reloadPeriod: Long?,
    val defaultExtendedTime: Long?,
    val infoMessages: InfoMessagesRemoteDataModel?
) : BaseRemoteDataModel()
