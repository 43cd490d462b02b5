/*
 * Holds the fields sent to provision a purchase on an auction, with card parameters as a list;
 * every field is nullable.
 */
package com.jalvera.data.london.remote.model.request.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ProvisionPurchaseRequest(
    val auctionId: Int?,
    val paymentType: String?,
    val use3D: Boolean?,
    val ccParams: List<ProvisionCardParamsRemoteDataModel>?,
    val identityNumber: String?
) : BaseRemoteDataModel()
