/*
 * Holds one auction entry from a buyer search response. kotlinx.serialization decodes it from
 * JSON, and every field is nullable so a JSON null decodes without error.
 */
package com.jalvera.data.london.remote.model.response.buyer.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key buyerSearchStatus fills the property buyerFlowStatus, so renaming a property leaves
 * the wire format alone; only the SerialName strings must match the server.
 */
@Serializable
data class BuyerSearchAuctionRemoteDataModel(
    @SerialName("auctionType")
    val auctionType: String?,
    @SerialName("winningAuctionInfo")
    val winningAuctionInfo: BuyerAuctionInfoRemoteDataModel?,
    @SerialName("buyerSearchStatus")
    val buyerFlowStatus: BuyerFlowStatusRemoteDataModel?,
    @SerialName("cityName")
    val cityName: String?,
    @SerialName("thumbnail")
    val thumbnail: String?,
) : BaseRemoteDataModel()
