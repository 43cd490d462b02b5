/*
 * A titled group with an id inside an auction tab.
 */
package com.jalvera.data.london.remote.model.response.detail.tab

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * elements keeps the group's entries in list order and may be null.
 */
@Serializable
data class AuctionTabGroupRemoteDataModel(
    val id: String?,
    val title: String?,
    val elements: List<AuctionTabGroupElementRemoteDataModel>?
) : BaseRemoteDataModel()
