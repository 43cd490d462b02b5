/*
 * Gathers a secure trade transaction's inputs in mutable, nullable var fields, so callers can set
 * or change each one after construction.
 */
package com.jalvera.domain.payment.model.basket

import com.jalvera.core.domain.model.BaseDomainModel

data class SecureTradeTransactionDomainModel (
    var userId: Long?,
    var basketItemId: String?,
    var classifiedId: Long?,
    var quantity: Long?,
    var deliveryAddressId: Long?,
    var totalPrice: Double?,
    var formattedPrice: String?,
    var threeDRequired: Boolean?,
    var forceMarketPlaceProviderAgreement: Boolean?
) : BaseDomainModel()
