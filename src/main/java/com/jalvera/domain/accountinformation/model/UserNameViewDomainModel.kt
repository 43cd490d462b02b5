/*
 * Describes the current username display option and the options available to choose from.
 */
package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

/**
 * Both the options list and each of its entries may be null.
 */
data class UserNameViewDomainModel(
    val current: UserNameViewOptionDomainModel?,
    val options: List<UserNameViewOptionDomainModel?>?,
    val usernameViewInfoMessage: String?,
) : BaseDomainModel()
