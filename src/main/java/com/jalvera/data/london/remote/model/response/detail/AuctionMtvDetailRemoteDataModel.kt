/*
 * Serializable response model holding an optional list of auction header entries and an optional
 * disclaimer text.
 */
package com.jalvera.data.london.remote.model.response.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class AuctionMtvDetailRemoteDataModel(
    val header: List<AuctionHeaderRemoteDataModel>?,
    val disclaimerText: String?,
) : BaseRemoteDataModel()
