/*
 * Carries a seller's regular auction start price, minimum sales price and invoice type as
 * serializable data, each possibly null.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SellerRegularAuctionParamRemoteDataModel(
    val startPrice: Double?,
    val minSalesPrice: Double?,
    val invoiceType: String?
) : BaseRemoteDataModel()
