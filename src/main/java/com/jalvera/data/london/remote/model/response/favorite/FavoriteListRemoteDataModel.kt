/*
 * Holds a decoded favorites response: the favorite auctions, per-status summaries and a default
 * extended time, each of which accepts JSON null.
 */
package com.jalvera.data.london.remote.model.response.favorite

import com.jalvera.data.london.remote.model.response.DateSensitiveRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property favList is read from the JSON key "results", not from its own name.
 */
@Serializable
data class FavoriteListRemoteDataModel(
    @SerialName("results")
    val favList: List<FavoriteAuctionRemoteDataModel>?,
    val summarizedAuctionStatus: List<SummarizedAuctionStatusRemoteDataModel>?,
    val defaultExtendedTime: Long?
) : DateSensitiveRemoteDataModel()
