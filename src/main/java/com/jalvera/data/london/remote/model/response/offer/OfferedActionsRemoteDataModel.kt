package com.jalvera.data.london.remote.model.response.offer

import com.jalvera.data.london.remote.model.response.DateSensitiveRemoteDataModel
import com.jalvera.data.london.remote.model.response.favorite.SummarizedAuctionStatusRemoteDataModel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The date fields come from DateSensitiveRemoteDataModel and are serialized as optional.
@Serializable
data class OfferedActionsRemoteDataModel(
    @SerialName("results") val bids: List<OfferedAuctionRemoteDataModel>?,
    val summarizedAuctionStatus: List<SummarizedAuctionStatusRemoteDataModel>?,
    val defaultExtendedTime: Long?
) : DateSensitiveRemoteDataModel()
