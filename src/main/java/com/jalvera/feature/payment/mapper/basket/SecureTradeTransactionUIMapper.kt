/*
 * Copies a secure-trade transaction domain model field by field into the address feature's UI
 * model, with no renaming, formatting or defaults. All nine values pass through unchanged,
 * including the price both as totalPrice and as already formatted text, and the threeDRequired
 * flag.
 */
package com.jalvera.feature.payment.mapper.basket

import androidx.compose.runtime.internal.StabilityInferred

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.basket.SecureTradeTransactionDomainModel
import com.jalvera.feature.payment.address.models.SecureTradeTransactionUIModel

@StabilityInferred(parameters = 1)
object SecureTradeTransactionUIMapper : BaseUIMapper<SecureTradeTransactionDomainModel, SecureTradeTransactionUIModel> {
    fun SecureTradeTransactionDomainModel.toUiModel(): SecureTradeTransactionUIModel {
        return SecureTradeTransactionUIModel(
            userId = userId,
            basketItemId = basketItemId,
            classifiedId = classifiedId,
            quantity = quantity,
            deliveryAddressId = deliveryAddressId,
            totalPrice = totalPrice,
            formattedPrice = formattedPrice,
            threeDRequired = threeDRequired,
            forceMarketPlaceProviderAgreement = forceMarketPlaceProviderAgreement
        )
    }
}
