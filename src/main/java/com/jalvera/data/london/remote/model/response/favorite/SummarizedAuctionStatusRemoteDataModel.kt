/*
 * One status summary entry, with a count and label and type strings, all nullable;
 * FavoriteListRemoteDataModel carries a list of these.
 */
package com.jalvera.data.london.remote.model.response.favorite

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SummarizedAuctionStatusRemoteDataModel(
    val count: Int?,
    val label: String?,
    val type: String?
) : BaseRemoteDataModel()
