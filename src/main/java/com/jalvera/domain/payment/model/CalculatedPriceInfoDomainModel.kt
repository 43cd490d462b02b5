/*
 * Holds price figures for a payment: total, service fee and bank commission, plus coupon and
 * service fee discounts, each given as a flag, an amount and a description, all nullable.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class CalculatedPriceInfoDomainModel(
    val totalAmount: Double?,
    val serviceFee: Double?,
    val bankCommissionAmount: Double?,
    val hasCouponDiscount: Boolean?,
    val couponDiscountDescription: String?,
    val couponDiscountAmount: Double?,
    val hasServiceFeeDiscount: Boolean?,
    val serviceFeeDiscount: Double?,
    val serviceFeeDiscountDescription: String?
) : BaseDomainModel()
