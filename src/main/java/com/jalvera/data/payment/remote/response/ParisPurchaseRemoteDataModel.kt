package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Result of a paris purchase: either the 3-D Secure page to show or the payment outcome.
 */
@Serializable
data class ParisPurchaseRemoteDataModel(
    val status: String?,
    val htmlContent: String?,
    val htmlContentEncoded: String?,
    val redirectUrl: String?,
    val paymentId: Int?,
    val secureTradeId: Int?,
    val threeDSessionId: String?,
    val errorCode: Int?,
    val errorDescription: String?,
    val usedCardBankId: Int?,
    val posterTradeId: Int?,
    val depositId: Int?,
    val authCode: String?
) : BaseRemoteDataModel()
