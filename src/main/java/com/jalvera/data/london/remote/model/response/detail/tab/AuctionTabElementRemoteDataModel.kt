/*
 * Holds one auction tab entry for kotlinx.serialization; every field may be null, so readers must
 * handle null.
 */
package com.jalvera.data.london.remote.model.response.detail.tab

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AuctionTabElementRemoteDataModel(
    val id: String?,
    val title: String?,
    val text: String?,
    val subTitle: String?,
) : BaseRemoteDataModel()
