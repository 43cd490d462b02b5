/*
 * One order-summary step: a required type, two optional descriptions that default to null, and a
 * nullable divider flag.
 */
package com.jalvera.feature.payment.success.model

import com.jalvera.common.feature.mapper.BaseUIModel

data class OrderSummaryStepItemUiModel(
    val type: OrderSummaryStepItemType,
    val description: String? = null,
    val secondDescription: String? = null,
    val showDivider: Boolean?,
) : BaseUIModel()
