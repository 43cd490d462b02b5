/*
 * Domain result holding one mutable, nullable token that defaults to null.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ValidateTransaction3DResultDomainModel(
    var token: String? = null
) : BaseDomainModel()
