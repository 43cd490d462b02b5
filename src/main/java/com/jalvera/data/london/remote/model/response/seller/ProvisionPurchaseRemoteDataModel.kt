/*
 * Answer of a card provision purchase. Success shows in success and status, while errorCode,
 * errorDescription and bankShoppingError describe a failure.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * htmlContent, htmlContentEncoded and redirectUrl come together with threeDSessionId.
 * createCCProfileResponse holds the card profile result.
 */
@Serializable
data class ProvisionPurchaseRemoteDataModel(
    val authCode: String?,
    val bankShoppingError: String?,
    val createCCProfileResponse: CreateCCProfileRemoteDataModel?,
    val depositId: Int?,
    val errorCode: Int?,
    val errorDescription: String?,
    val htmlContent: String?,
    val htmlContentEncoded: String?,
    val paymentId: Int?,
    val posterTradeId: Int?,
    val redirectUrl: String?,
    val secureTradeId: Int?,
    val status: String?,
    val success: Boolean?,
    val threeDSessionId: Int?,
    val usedCardBankId: Int?
) : BaseRemoteDataModel()
