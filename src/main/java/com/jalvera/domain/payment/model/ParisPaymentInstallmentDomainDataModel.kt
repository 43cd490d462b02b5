/*
 * Groups a card family's logo, installment count, periods and option list with the threeDRequired
 * flag; every field is nullable.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisPaymentInstallmentDomainDataModel(
    val cardFamily: String?,
    val cardLogo: String?,
    val installmentCount: Int?,
    val installmentPeriods: List<Int>?,
    val installments: List<ParisInstallmentDomainDataModel>?,
    val threeDRequired: Boolean?
) : BaseDomainModel()
