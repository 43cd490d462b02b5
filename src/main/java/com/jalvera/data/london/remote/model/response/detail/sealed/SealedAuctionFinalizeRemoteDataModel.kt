/*
 * Answer of finalizing a sealed auction.
 */
package com.jalvera.data.london.remote.model.response.detail.sealed

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * It carries a status string, main and sub messages, a title and a description; every field is
 * nullable with no default.
 */
@Serializable
data class SealedAuctionFinalizeRemoteDataModel(
    val status: String?,
    val message: String?,
    val subMessage: String?,
    val title: String?,
    val description: String?
) : BaseRemoteDataModel()
