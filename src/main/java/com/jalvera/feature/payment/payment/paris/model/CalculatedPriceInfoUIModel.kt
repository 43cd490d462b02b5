/*
 * Groups price figures for display: total amount, service fee and bank commission, plus coupon and
 * service-fee discounts, each with a flag, amount and description. Every field is nullable.
 */
package com.jalvera.feature.payment.payment.paris.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class CalculatedPriceInfoUIModel(
    val totalAmount: Double?,
    val serviceFee: Double?,
    val hasCouponDiscount: Boolean?,
    val bankCommissionAmount: Double?,
    val couponDiscountDescription: String?,
    val couponDiscountAmount: Double?,
    val hasServiceFeeDiscount: Boolean?,
    val serviceFeeDiscount: Double?,
    val serviceFeeDiscountDescription: String?
) : BaseUIModel()
