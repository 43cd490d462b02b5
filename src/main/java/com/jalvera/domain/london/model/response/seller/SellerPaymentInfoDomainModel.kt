/*
 * Carries payment instructions for a seller: the price as text, bank, IBAN and account fields, and
 * a period stored alongside a unix time used to calculate it.
 */
package com.jalvera.domain.london.model.response.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class SellerPaymentInfoDomainModel(
    val price: String?,
    val period: Long?,
    val periodCalculationUnixTime: Long?,
    val referenceCode: String?,
    val bankName: String?,
    val accountNumber: String?,
    val paymentAgency: String?,
    val billingDisclaimer: String?,
    val hasSupportPrice: Boolean,
    val iban: String?
) : BaseDomainModel()
