/*
 * Holds a recipient user's name parts, full name, user id, msisdn and identity number, all
 * nullable.
 */
package com.jalvera.domain.london.model.response.buyer.select

import com.jalvera.core.domain.model.BaseDomainModel

data class RecipientUserDomainModel(
    val name: String?,
    val surname: String?,
    val fullName: String?,
    val userId: Long?,
    val msisdn: String?,
    val identityNumber: String?
) : BaseDomainModel()
