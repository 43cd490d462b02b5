/*
 * Holds one transaction's ids, quantity, prices and flags in nullable var fields. Equality uses
 * their current values, so reassigning a field changes equals and hashCode.
 */
package com.jalvera.feature.payment.address.models

import com.jalvera.common.feature.mapper.BaseUIModel

data class SecureTradeTransactionUIModel(
    var userId: Long?,
    var basketItemId: String?,
    var classifiedId: Long?,
    var quantity: Long?,
    var deliveryAddressId: Long?,
    var totalPrice: Double?,
    var formattedPrice: String?,
    var threeDRequired: Boolean?,
    var forceMarketPlaceProviderAgreement: Boolean?
) : BaseUIModel()
