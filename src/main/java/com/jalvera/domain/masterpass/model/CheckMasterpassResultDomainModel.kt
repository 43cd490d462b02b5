/*
 * Pairs two nullable strings, compared by value through the generated equals.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class CheckMasterpassResultDomainModel(
    val refNo: String?,
    val accountStatus: String?
) : BaseDomainModel()
