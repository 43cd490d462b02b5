/*
 * Serializable auction summary from a remote seller response, embedding attribute pairs; every
 * field is nullable.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AuctionInfoRemoteDataModel(
    val auctionId: Long?,
    val attributes: List<AttributesItemRemoteDataModel?>?,
    val title: String?,
    val cityName: String?,
    val brandLabel: String?,
    val plateNumber: String?,
) : BaseRemoteDataModel()
