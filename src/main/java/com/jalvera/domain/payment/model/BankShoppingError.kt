/*
 * Holds the bank code and messages of a bank payment error; every field is a mutable nullable
 * property.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class BankShoppingError(
    var bankCode: Int?,
    var cardMessage: String?,
    var errorMessage: String?,
    var mobileErrorMessage: String?
) : BaseDomainModel()
