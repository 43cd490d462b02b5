/*
 * Holds one secure-trade transaction: buyer, basket item, classified, quantity, delivery address
 * and price, plus whether 3-D authentication is required, the addresses and installments to choose
 * from, and a marketplace-provider agreement flag.
 */
package com.jalvera.model.poibrowsing.response

import com.jalvera.api.Entity
import com.jalvera.model.location.address.entity.RalUserAddress
import com.jalvera.model.securetrade.entity.RalSecureTradeInstallment
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize builds parceling from the primary-constructor properties, and every one has a default,
 * so a no-argument instance starts with null fields, quantity 0 and both Boolean flags false.
 */
@Parcelize
data class SecureTradeTransactionModel(
    var userId: Long? = null,
    var basketItemId: String? = null,
    var classifiedId: Long? = null,
    var quantity: Long? = 0,
    var deliveryAddressId: Long? = null,
    var totalPrice: BigDecimal? = null,
    var formattedPrice: String? = null,

    var threeDRequired: Boolean? = false,
    var availableDeliveryAddresses: List<RalUserAddress>? = null,
    var installments: List<RalSecureTradeInstallment>? = null,
    var forceMarketPlaceProviderAgreement: Boolean? = false
) : Entity() {
}
