/*
 * Holds the nullable product name, image, total amount and quantity for an order summary header.
 */
package com.jalvera.feature.payment.success.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class OrderSummaryHeaderUiModel(
    val productName: String?,
    val productImage: String?,
    val totalAmount: String?,
    val quantity: Int?,
) : BaseUIModel()
