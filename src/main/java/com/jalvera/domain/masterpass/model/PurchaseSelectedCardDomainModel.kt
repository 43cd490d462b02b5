/*
 * Holds a selected card's reference number and tokens, each defaulting to null.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class PurchaseSelectedCardDomainModel(
    val refNo: String? = null,
    val token: String? = null,
    val paymentToken: String? = null
) : BaseDomainModel()
