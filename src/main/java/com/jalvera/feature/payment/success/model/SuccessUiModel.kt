/*
 * Gathers the header, disclaimer, step list, seller and footer models into one success state; each
 * part, and the step list itself, may be null.
 */
package com.jalvera.feature.payment.success.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class SuccessUiModel(
    val orderSummaryHeaderUiModel: OrderSummaryHeaderUiModel?,
    val paymentSuccessDisclaimerUiModel: PaymentSuccessDisclaimerUiModel?,
    val orderSummaryStepItemUiModelList: List<OrderSummaryStepItemUiModel>?,
    val orderSummarySellerUiModel: OrderSummarySellerUiModel?,
    val paymentSuccessFooterUiModel: PaymentSuccessFooterUiModel?,
) : BaseUIModel()
