/*
 * Copies a remote order summary, with its discount, fee, price and total fields, into the domain
 * order summary without any calculation; ParisPaymentOrderSummaryDomainMapper uses it for its
 * nested summary.
 */
package com.jalvera.domain.payment.mapper.basket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.OrderSummaryRemoteDataModel
import com.jalvera.domain.payment.model.basket.ParisOrderSummaryDomainModel

object ParisOrderSummaryDomainMapper : BaseDomainMapper<OrderSummaryRemoteDataModel, ParisOrderSummaryDomainModel> {

    fun OrderSummaryRemoteDataModel.map(): ParisOrderSummaryDomainModel {
        // All seventeen arguments are positional, so this list must follow the domain
        // constructor's parameter order exactly; a reordering on either side could swap amounts or
        // descriptions of the same type without a compile error.
        return ParisOrderSummaryDomainModel(
            comissionCampaignDiscountAmount,
            comissionCampaignDiscountDescription,
            couponCampaignDiscountAmount,
            couponCampaignDiscountDescription,
            discountedTotalPrice,
            offerDiscountAmount,
            offerDiscountDescription,
            paymentAction,
            priceDescription,
            productPrice,
            secureTradeTooltipText,
            serviceFeeAmount,
            serviceFeeDescription,
            showSecureTradeIcon,
            title,
            totalAmount,
            totalAmountDescription
        )
    }
}
