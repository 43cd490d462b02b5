/*
 * Carries one contact's details in a data class where every field is nullable, so callers must
 * handle any of them being absent.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class ContactInfoDomainModel(
    val type: String?,
    val tckn: String?,
    val fullName: String?,
    val email: String?,
    val msisdn: String?
) : BaseDomainModel()
