/*
 * Groups payment details as nullable strings and a receipt list, with prices kept as text; only
 * isNegotiation is non-null, so it always holds a value.
 */
package com.jalvera.domain.london.model.response.buyer.detail

import com.jalvera.core.domain.model.BaseDomainModel

data class BuyerPaymentInfoDomainModel(
    val price: String?,
    val receipts: List<BuyerReceiptDomainModel>?,
    val referenceCode: String?,
    val bankName: String?,
    val accountNumber: String?,
    val paymentAgency: String?,
    val iban: String?,
    val isNegotiation: Boolean
) : BaseDomainModel()
