/*
 * Holds an order's price breakdown: amounts are nullable Doubles, and each discount or fee is
 * paired with its description text, alongside labels and a secure-trade icon flag. No totals are
 * computed here, so consistency between productPrice, discounts, serviceFeeAmount and totalAmount
 * rests on whoever builds the model.
 */
package com.jalvera.domain.payment.model.basket

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisOrderSummaryDomainModel(
    val comissionCampaignDiscountAmount: Double?,
    val comissionCampaignDiscountDescription: String?,
    val couponCampaignDiscountAmount: Double?,
    val couponCampaignDiscountDescription: String?,
    val discountedTotalPrice: Double?,
    val offerDiscountAmount: Double?,
    val offerDiscountDescription: String?,
    val paymentAction: String?,
    val priceDescription: String?,
    val productPrice: Double?,
    val secureTradeTooltipText: String?,
    val serviceFeeAmount: Double?,
    val serviceFeeDescription: String?,
    val showSecureTradeIcon: Boolean?,
    val title: String?,
    val totalAmount: Double?,
    val totalAmountDescription: String?
) : BaseDomainModel()
