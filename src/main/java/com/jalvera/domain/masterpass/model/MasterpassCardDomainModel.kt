/*
 * Holds card details: expiry month and year are nullable Ints, and the other fields are nullable
 * Strings.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class MasterpassCardDomainModel(
    val cardNumber: String?,
    val cvv: String?,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val cardholderName: String?
) : BaseDomainModel()
