/*
 * Captures a purchase response: status, HTML content as plain and encoded text, redirect URL,
 * assorted identifiers, error details, a card profile response and a bank shopping error.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisPaymentPurchaseDomainModel(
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
    val authCode: String?,
    val createCCProfileResponse: CreateCCProfileDomainModel?,
    val bankShoppingError: BankShoppingError?
) : BaseDomainModel()
