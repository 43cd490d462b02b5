/*
 * Holds provision metadata decoded by kotlinx.serialization: an auction id, detail text, a plate
 * number and a numeric total, each of which may be null.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ProvisionMetaDataRemoteDataModel(
    val auctionId: Long?,
    val detail: String?,
    val plateNumber: String?,
    val total: Double?
) : BaseRemoteDataModel()
