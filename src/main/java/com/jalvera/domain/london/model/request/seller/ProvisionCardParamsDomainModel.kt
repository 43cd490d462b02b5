/*
 * Holds one card's details plus an installment count and an amount; only those last two can't be
 * null.
 */
package com.jalvera.domain.london.model.request.seller

import com.jalvera.core.domain.model.BaseDomainModel

data class ProvisionCardParamsDomainModel(
    val name: String?,
    val number: String?,
    val cvv: String?,
    val month: String?,
    val year: String?,
    val installmentCount: Int,
    val amount: Double
) : BaseDomainModel()
