/*
 * Request body naming, by a nullable Long id, the auction whose seller details are asked for.
 */
package com.jalvera.data.london.remote.model.request.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SellerDetailRequest(val auctionId: Long?) : BaseRemoteDataModel()
