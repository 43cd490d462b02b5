/*
 * Models an auction header decoded by kotlinx.serialization, pairing a nullable title with a
 * nullable list of AuctionColumnRemoteDataModel entries.
 */
package com.jalvera.data.london.remote.model.response.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuctionHeaderRemoteDataModel(
    @SerialName("columns") val columns: List<AuctionColumnRemoteDataModel>?,
    @SerialName("title") val title: String?,
) : BaseRemoteDataModel()
