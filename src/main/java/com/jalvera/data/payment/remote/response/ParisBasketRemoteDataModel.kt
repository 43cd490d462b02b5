/*
 * Holds the decoded basket response: three string identifiers, nested shipping, order-summary,
 * campaign and agreement models, and the threeDRequired flag, each of them nullable.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of these properties has a default value, so a key missing from the JSON fails decoding
 * unless the Json instance is set to treat absent nullable keys as null.
 */
@Serializable
data class ParisBasketRemoteDataModel(
    @SerialName("classifiedId") val classifiedId: String?,
    @SerialName("basketId") val basketId: String?,
    @SerialName("basketItemId") val basketItemId: String?,
    @SerialName("shippingInfo") val shippingInfo: ParisShippingInfoRemoteDataModel?,
    @SerialName("orderSummary") val orderSummary: ParisOrderSummaryRemoteDataModel?,
    @SerialName("campaignInfo") val campaignInfo: ParisCampaignInfoRemoteDataModel?,
    @SerialName("agreementInfo") val agreementInfo: ParisAgreementInfoRemoteDataModel?,
    @SerialName("threeDRequired") val threeDRequired: Boolean?,
) : BaseRemoteDataModel()
