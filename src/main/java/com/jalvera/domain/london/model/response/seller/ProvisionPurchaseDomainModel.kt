/*
 * Carries the result of a provision purchase as one immutable value: success is the only
 * non-nullable field, so any other field may be absent.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Being a data class, equality and copy cover all sixteen constructor fields, including the nested
 * card-profile model.
 */
data class ProvisionPurchaseDomainModel(
    val authCode: String?,
    val bankShoppingError: String?,
    val createCCProfileResponse: CreateCCProfileDomainModel?,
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
    val success: Boolean,
    val threeDSessionId: Int?,
    val usedCardBankId: Int?
) : BaseDomainModel()
