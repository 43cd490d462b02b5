/*
 * Wraps the nullable secure transaction id used by the payment success disclaimer.
 */
package com.jalvera.feature.payment.success.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class PaymentSuccessDisclaimerUiModel(
    val secureTransactionId: String?,
) : BaseUIModel()
