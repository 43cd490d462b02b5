/*
 * Holds one secure-trade transaction as decoded by kotlinx.serialization from a remote payment
 * response, on top of BaseRemoteDataModel.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable var with a default, so absent keys decode to null, zero quantity or
 * false flags.
 */
@Serializable
data class SecureTradeTransactionRemoteDataModel(
    var userId:Long? = null,
    var basketItemId: String? = null,
    var classifiedId: Long? = null,
    var quantity: Long? = 0L,
    var deliveryAddressId: Long? = null,
    var totalPrice: Double? = null,
    var formattedPrice: String? = null,
    var threeDRequired:Boolean? =false,
    var forceMarketPlaceProviderAgreement:Boolean? = false
): BaseRemoteDataModel()
