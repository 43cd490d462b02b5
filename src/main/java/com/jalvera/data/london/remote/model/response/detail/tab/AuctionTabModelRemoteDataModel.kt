/*
 * One tab of the auction detail.
 */
package com.jalvera.data.london.remote.model.response.detail.tab

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * It has an id, a title, an info text and a nullable list of sections.
 */
@Serializable
data class AuctionTabModelRemoteDataModel(
    val id: String?,
    val title: String?,
    val infoText: String?,
    val sections: List<AuctionTabSectionRemoteDataModel>?
) : BaseRemoteDataModel()
