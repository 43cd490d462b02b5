/*
 * Holds one nullable content string as an agreement domain model.
 */
package com.jalvera.domain.payment.model.agreement

import com.jalvera.core.domain.model.BaseDomainModel

data class ParisAgreementDomainModel(
    val content: String?
) : BaseDomainModel()
