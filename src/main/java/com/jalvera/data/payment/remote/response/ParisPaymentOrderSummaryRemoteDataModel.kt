/*
 * Describes the JSON body of a payment order summary response for kotlinx.serialization, with
 * separate models for campaign details, detail info, order summary and product summary. Every
 * property is nullable, so an explicit JSON null decodes without error.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName fixes the JSON key, so renaming a property leaves the expected wire format
 * unchanged.
 */
@Serializable
data class ParisPaymentOrderSummaryRemoteDataModel(
    @SerialName("currency")
    val currency: String?,
    @SerialName("description")
    val description: String?,
    @SerialName("footerInfo")
    val footerInfo: String?,
    @SerialName("parisCampaignDetails")
    val parisCampaignDetails: List<ParisCampaignDetailRemoteDataModel>?,
    @SerialName("parisDetailInfo")
    val parisDetailInfo: ParisDetailInfoRemoteDataModel?,
    @SerialName("parisOrderSummary")
    val parisOrderSummary: OrderSummaryRemoteDataModel?,
    @SerialName("parisProductSummary")
    val parisProductSummary: ParisProductSummaryRemoteDataModel?,
    @SerialName("showSecureTradeInfo")
    val showSecureTradeInfo: Boolean?,
    @SerialName("title")
    val title: String?,
    @SerialName("userAddressExists")
    val userAddressExists: Boolean?
) : BaseRemoteDataModel()
