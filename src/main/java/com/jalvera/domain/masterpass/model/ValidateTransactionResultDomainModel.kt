/*
 * Immutable domain result with a reference number, token and card id, all nullable and null by
 * default.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ValidateTransactionResultDomainModel(
    val refNo: String? = null,
    val token: String? = null,
    val cardUniqueId: String? = null
) : BaseDomainModel()
