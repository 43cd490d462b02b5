/*
 * Card registration result; all four fields are nullable but must still be passed explicitly.
 */
package com.jalvera.domain.masterpass.model

import com.jalvera.core.domain.model.BaseDomainModel

data class RegisterCardResultDomainModel(
    val refNo: String?,
    val token: String?,
    val result: Boolean?,
    val card: MasterpassCardDomainModel?
) : BaseDomainModel()
