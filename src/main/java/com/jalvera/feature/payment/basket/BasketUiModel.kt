/*
 * Holds the basket screen state: loading and save flags, the chosen feature flag, and nested
 * models for the order summary, the Paris detail and the secure trade transaction.
 */
package com.jalvera.feature.payment.basket

import com.jalvera.common.feature.mapper.BaseUIModel
import com.jalvera.common.session.domain.usecase.FeatureFlags
import com.jalvera.feature.payment.address.models.SecureTradeTransactionUIModel
import com.jalvera.feature.payment.basket.models.ParisDetailUIModel
import com.jalvera.feature.payment.components.models.OrderSummaryUIModel

/**
 * isLoading, successfullySaved and featureFlag are var and can change in place; the rest change
 * only through copy. The order summary and Paris detail default to fresh instances, the secure
 * trade transaction to null.
 */
data class BasketUiModel(
    var isLoading: Boolean = false,
    var successfullySaved: Boolean = false,
    var featureFlag: FeatureFlags = FeatureFlags.ORDER_SUMMARY_DESIGN_E,
    val basketItemId: String? = null,
    val orderSummaryUIModel: OrderSummaryUIModel? = OrderSummaryUIModel(),
    val parisDetailUIModel: ParisDetailUIModel? = ParisDetailUIModel(),
    val secureTradeTransactionUIModel: SecureTradeTransactionUIModel? = null,
    val userAddressExists: Boolean? = false,
    val expanded: Boolean = false
) : BaseUIModel()
