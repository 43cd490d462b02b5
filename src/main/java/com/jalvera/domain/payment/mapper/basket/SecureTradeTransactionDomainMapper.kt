/*
 * Copies a remote secure trade transaction, with its user, basket item, classified, quantity,
 * delivery address, price and flag fields, into the domain transaction model unchanged.
 */
package com.jalvera.domain.payment.mapper.basket

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.SecureTradeTransactionRemoteDataModel
import com.jalvera.domain.payment.model.basket.SecureTradeTransactionDomainModel

object SecureTradeTransactionDomainMapper : BaseDomainMapper<SecureTradeTransactionRemoteDataModel, SecureTradeTransactionDomainModel> {

    fun SecureTradeTransactionRemoteDataModel.map(): SecureTradeTransactionDomainModel {
        // The nine arguments are positional, so ids or flags of the same type could be swapped
        // without a compile error if the orders drift apart.
        return SecureTradeTransactionDomainModel(
            userId,
            basketItemId,
            classifiedId,
            quantity,
            deliveryAddressId,
            totalPrice,
            formattedPrice,
            threeDRequired,
            forceMarketPlaceProviderAgreement
        )
    }
}
