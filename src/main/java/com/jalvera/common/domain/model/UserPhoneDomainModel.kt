package com.jalvera.common.domain.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * A phone number to call a user on: the number, which line it is and, when known, its country
 * code and masked form.
 */
data class UserPhoneDomainModel(
    val countryCode: String?,
    val phoneNumber: String?,
    val phoneType: String?,
    val maskedPhone: String? = null,
) : BaseDomainModel()
