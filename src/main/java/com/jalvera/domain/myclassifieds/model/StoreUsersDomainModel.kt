/*
 * Holds one store user's id, first and last name and status, each of which may be null.
 */
package com.jalvera.domain.myclassifieds.model

import com.jalvera.core.domain.model.BaseDomainModel

data class StoreUsersDomainModel(
    val userId: Long?,
    val firstname: String?,
    val lastname: String?,
    val status: String?
) : BaseDomainModel()
