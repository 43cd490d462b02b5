/*
 * Holds an agreement's text content together with its list of parameter strings.
 */
package com.jalvera.domain.payment.model

import com.jalvera.core.domain.model.BaseDomainModel

data class AgreementDomainModel(
    val content: String?,
    val parameters: List<String>?
) : BaseDomainModel()
