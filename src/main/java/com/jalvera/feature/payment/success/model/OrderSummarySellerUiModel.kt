/*
 * Carries the nullable seller name and classified id for the order summary.
 */
package com.jalvera.feature.payment.success.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class OrderSummarySellerUiModel(
    val sellerName: String?,
    val classifiedId: Long?,
) : BaseUIModel()
