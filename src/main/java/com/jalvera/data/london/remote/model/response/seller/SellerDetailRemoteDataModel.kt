/*
 * Holds a seller detail response decoded by kotlinx.serialization, nesting payment, auction,
 * status, address and expertise-location models; every field is nullable, and the appointment date
 * and session start time stay unparsed strings.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Only isNegotiation is var, so it alone can be reassigned after decoding.
 */
@Serializable
data class SellerDetailRemoteDataModel(
    val id: Long?,
    val nextFlowType: String?,
    val auctionType: String?,
    val paymentInfo: SellerPaymentInfoRemoteDataModel?,
    val regularAuctionParam: SellerRegularAuctionParamRemoteDataModel?,
    val auctionInfo: SellerAuctionInfoRemoteDataModel?,
    val statusDetail: SellerStatusDetailRemoteDataModel?,
    val carParkAddress: SellerCarParkAddressRemoteDataModel?,
    val appointmentDate: String?,
    val expertiseLocation: ExpertiseLocationRemoteDataModel?,
    val appointmentRequirementsList: List<String>?,
    var isNegotiation: Boolean?,
    val sessionStartTime: String?
) : BaseRemoteDataModel()
