/*
 * Domain view of one blocked user. All four fields are nullable, so consumers must handle missing
 * values.
 */
package com.jalvera.domain.accountinformation.model

import com.jalvera.core.domain.model.BaseDomainModel

data class BlockUsersDomainModel(
    val prettyName: String?,
    val id: Long?,
    val reason: String?,
    val username: String?
) : BaseDomainModel()
