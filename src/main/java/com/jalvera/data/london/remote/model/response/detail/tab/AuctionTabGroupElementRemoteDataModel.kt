/*
 * One element of an auction tab group.
 */
package com.jalvera.data.london.remote.model.response.detail.tab

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * It has a title and an optional flag, which can be true, false or absent.
 */
@Serializable
data class AuctionTabGroupElementRemoteDataModel(
    val title: String?,
    val optional: Boolean?
) : BaseRemoteDataModel()
