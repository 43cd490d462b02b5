/*
 * Holds an order's price breakdown as decoded from JSON by kotlinx.serialization: the product
 * price, each discount and the service fee come as an amount paired with display text, alongside
 * discounted and total amounts, a title and a flag for the secure-trade icon.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderSummaryRemoteDataModel(
    @SerialName("comissionCampaignDiscountAmount")
    val comissionCampaignDiscountAmount: Double?,
    @SerialName("comissionCampaignDiscountDescription")
    val comissionCampaignDiscountDescription: String?,
    @SerialName("couponCampaignDiscountAmount")
    val couponCampaignDiscountAmount: Double?,
    @SerialName("couponCampaignDiscountDescription")
    val couponCampaignDiscountDescription: String?,
    @SerialName("discountedTotalPrice")
    val discountedTotalPrice: Double?,
    @SerialName("offerDiscountAmount")
    val offerDiscountAmount: Double?,
    @SerialName("offerDiscountDescription")
    val offerDiscountDescription: String?,
    @SerialName("paymentAction")
    val paymentAction: String?,
    @SerialName("priceDescription")
    val priceDescription: String?,
    @SerialName("productPrice")
    val productPrice: Double?,
    @SerialName("secureTradeTooltipText")
    val secureTradeTooltipText: String?,
    @SerialName("serviceFeeAmount")
    val serviceFeeAmount: Double?,
    @SerialName("serviceFeeDescription")
    val serviceFeeDescription: String?,
    @SerialName("showSecureTradeIcon")
    val showSecureTradeIcon: Boolean?,
    @SerialName("title")
    val title: String?,
    @SerialName("totalAmount")
    val totalAmount: Double?,
    @SerialName("totalAmountDescription")
    val totalAmountDescription: String?
) : BaseRemoteDataModel()
