/*
 * One auction item in the seller list.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * It holds auction info, a thumbnail, the auction type and the flow status. detailVisible is a
 * nullable Boolean.
 */
@Serializable
data class AuctionsItemRemoteDataModel(
    val auctionInfo: AuctionInfoRemoteDataModel?,
    val thumbnail: String?,
    val auctionType: String?,
    val flowStatus: FlowStatusRemoteDataModel?,
    val detailVisible: Boolean?
) : BaseRemoteDataModel()
