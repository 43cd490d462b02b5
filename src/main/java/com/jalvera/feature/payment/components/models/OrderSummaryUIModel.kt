/*
 * Groups what an order summary shows: a basket item, its info rows, campaign notices, an info
 * message and a button title, all null by default.
 */
package com.jalvera.feature.payment.components.models

import com.jalvera.common.feature.mapper.BaseUIModel
import com.jalvera.feature.payment.basket.models.BasketItemUIModel

data class OrderSummaryUIModel(
    val basketItem: BasketItemUIModel? = null,
    val orderInfoRow: List<OrderInfoRowUIModel>? = null,
    val campaingInfos: List<CampaignInfoUIModel>? = null,
    val infoMessage: String? = null,
    val buttonTitle: String? = null
) : BaseUIModel()
