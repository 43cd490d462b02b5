/*
 * Carries a seller's sealed auction price as a serializable whole number that may be null.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SellerSealedAuctionParamRemoteDataModel(
    val price: Int?
) : BaseRemoteDataModel()
