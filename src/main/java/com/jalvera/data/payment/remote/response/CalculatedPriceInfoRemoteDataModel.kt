/*
 * Carries a computed price breakdown decoded from a remote response: the total, service fee,
 * coupon and service-fee discounts with their flags and descriptions, and a bank commission.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * All nine properties are nullable, so callers must handle null for every amount, flag and
 * description.
 */
@Serializable
data class CalculatedPriceInfoRemoteDataModel(
    val totalAmount: Double?,
    val serviceFee: Double?,
    val hasCouponDiscount: Boolean?,
    val couponDiscountDescription: String?,
    val couponDiscountAmount: Double?,
    val bankCommissionAmount: Double?,
    val hasServiceFeeDiscount: Boolean?,
    val serviceFeeDiscount: Double?,
    val serviceFeeDiscountDescription: String?
) : BaseRemoteDataModel()
