/*
 * Pairs a preference value with a username string.
 */
package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Both values may be null.
 */
data class UserNameViewOptionDomainModel(
    val preference: String?,
    val username: String?,
) : BaseDomainModel()
