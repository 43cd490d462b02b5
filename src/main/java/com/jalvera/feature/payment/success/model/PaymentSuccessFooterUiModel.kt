/*
 * Holds the nullable text and URL for the success footer's primary button.
 */
package com.jalvera.feature.payment.success.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class PaymentSuccessFooterUiModel(
    val primaryButtonText: String?,
    val primaryButtonUrl: String?,
) : BaseUIModel()
